// Stand-in for the ads SDK's request builder: holds the request's data source.
package unnamed;

public class RequestBuilder {
    public Object data;
}
