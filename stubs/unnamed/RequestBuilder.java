// Stand-in for the ads SDK's request builder: holds the request's data source.
package unnamed;

public class RequestBuilder {
    public final Object data;

    public RequestBuilder(Object data) {
        this.data = data;
    }
}
