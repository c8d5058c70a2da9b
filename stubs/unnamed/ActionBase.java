// Stand-in for the ads SDK's action base class, as the action pieces extend it.
package unnamed;

public abstract class ActionBase {
    protected ActionBase(ActionConfig config, AdWebView webView) {
    }
}
