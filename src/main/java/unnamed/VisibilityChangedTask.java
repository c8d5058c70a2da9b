package unnamed;

/**
 * Runnable that reports a window visibility change to its host.
 */
public final class VisibilityChangedTask implements Runnable {

    public final WebViewBridge host;
    public final boolean isVisible;

    public VisibilityChangedTask(WebViewBridge host, boolean isVisible) {

        this.host = host;
        this.isVisible = isVisible;

    }

    @Override
    public final void run() {

        // Every value crosses as a string, so the visibility arrives as "true" or "false".
        host.dispatchEvent("windowVisibilityChanged",
            "isVisible", Boolean.toString(isVisible));

    }
}
