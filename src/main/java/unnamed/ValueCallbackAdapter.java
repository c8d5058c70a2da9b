/*
 * Future callback that, once an AdWebView arrives, registers the stored handler under the stored
 * name; failures are ignored.
 */
package unnamed;

public final class ValueCallbackAdapter implements ResultCallback {
    public final String value;
    public final EventHandler callback;

    public ValueCallbackAdapter(String value, EventHandler callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // A successful result must be an AdWebView, or the cast throws ClassCastException.
        AdWebView webView = (AdWebView) result;
        webView.registerHandler(this.value, this.callback);
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
