/*
 * A final ActionBase subclass whose constructors pass the config and either a web view or null up
 * to the superclass.
 */
package unnamed;

public final class ActionStarter extends ActionBase {
    public ActionStarter(ActionConfig context) {
        super(context, null);
    }

    public ActionStarter(ActionConfig context, AdWebView webView) {
        super(context, webView);
    }
}
