/*
 * URL handler that pings each URL on a new UrlPingThread and reports it as handled.
 */
package unnamed;

public final class RequestStarter implements UrlHandler {
    public final UrlHandlerHost owner;

    public RequestStarter(UrlHandlerHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handle(String url) {
        (new UrlPingThread(url)).start();
        // Returns true as soon as the thread starts, before the ping completes.
        return true;
    }
}
