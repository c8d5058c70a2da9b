/*
 * Opens the private "app_settings" preferences through the application context and exposes that
 * single object under three field names, with two small helpers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app settings file. Callers read it as prefs, preferences or settings; all three are the
 * same SharedPreferences.
 */
public class AppSettings {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences settings;

    public AppSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        preferences = prefs;
        settings = prefs;
    }

    public SharedPreferences.Editor editor() {
        // Each call gives a new editor, and its changes take effect only once the caller commits
        // or applies it.
        return prefs.edit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
