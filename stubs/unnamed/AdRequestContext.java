// Stand-in for the ads SDK's request context: the request and the app info it carries.
package unnamed;

public class AdRequestContext {
    public final Request request;

    public AdRequestContext(Request request) {
        this.request = request;
    }

    public static class Request {
        public final Info info;

        public Request(Info info) {
            this.info = info;
        }
    }

    public static class Info {
        public final String name;

        public Info(String name) {
            this.name = name;
        }
    }
}
