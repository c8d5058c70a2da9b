// Stand-in for the ads SDK's ad web view interface, as the library pieces call it.
package unnamed;

public interface AdWebView {
    void registerHandler(String event, EventHandler handler);

    Adapter getAdapter();

    /** The web view's video adapter, which takes the ad's video source. */
    interface Adapter {
        void setSource(String source);
    }
}
