// Stand-in for the ads SDK's request context: the request and the app info it carries.
package unnamed;

public class AdRequestContext {
    public Request request;

    public static class Request {
        public Info info;
    }

    public static class Info {
        public String name;
    }
}
