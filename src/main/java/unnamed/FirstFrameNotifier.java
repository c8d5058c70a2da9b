/*
 * Runnable that fires the firstFrameRendered event on the given WebViewBridge when run.
 */
package unnamed;

public final class FirstFrameNotifier implements Runnable {
    public final WebViewBridge renderer;

    public FirstFrameNotifier(WebViewBridge renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        renderer.fireEvent("firstFrameRendered");
    }
}
