// Stand-in for the log transport's HTTP request and response values.
package unnamed;

import java.net.URL;
import java.util.Map;

public final class HttpTransport {
    private HttpTransport() {
    }

    public static final class Request {
        public final Object body;
        public final Map<String, String> headers;

        public Request(URL url, Object body, Map<String, String> headers) {
            this.body = body;
            this.headers = headers;
        }
    }

    public static final class Response {
        /** Where a redirect points, or null. */
        public URL redirectUrl;
    }
}
