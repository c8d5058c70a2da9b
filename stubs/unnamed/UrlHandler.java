// Stand-in for the ads SDK's URL handler interface.
package unnamed;

public interface UrlHandler {
    boolean handle(String url);
}
