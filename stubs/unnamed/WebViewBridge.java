// Stand-in for the ads SDK's web-view video bridge: its video view and the events it sends to the page.
package unnamed;

import android.view.View;

public abstract class WebViewBridge implements HostView {
    public View videoView;

    /** Sends an event with key/value pairs to the page. */
    public abstract void dispatchEvent(String event, String... keysAndValues);

    public void fireEvent(String event) {
        dispatchEvent(event);
    }

    public abstract void refresh();
}
