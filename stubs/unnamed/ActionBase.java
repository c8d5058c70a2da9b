// Stand-in for the ads SDK's action base class: keeps the config and optional web view it acts on.
package unnamed;

public abstract class ActionBase {
    public final ActionConfig config;
    public final AdWebView webView;

    protected ActionBase(ActionConfig config, AdWebView webView) {
        this.config = config;
        this.webView = webView;
    }
}
