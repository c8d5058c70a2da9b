package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final StorageHelper preferences;
    public final String key;
    public final boolean defaultValue;
    public boolean initialized;
    public boolean cachedValue;

    public BooleanPreference(StorageHelper preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        // An empty key is rejected at construction.
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences prefs = this.preferences.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(this.key, value);
        // apply() writes in the background, but the cache is updated at once. initialized stays
        // unchanged, so a first getValue still reads the preferences, which already hold the new
        // value.
        editor.apply();
        this.cachedValue = value;
    }

    /**
     * Returns the cached value, reading it once from the preferences under <code>key</code>
     * (falling back to the default value) on the first call.
     *
     * @return the boolean value
     */
    public final boolean getValue() {
        // Only the first call reads the preferences; later calls return the cached value.
        if (!this.initialized) {
            this.initialized = true;
            this.cachedValue = this.preferences.getPreferences().getBoolean(this.key, this.defaultValue);
        }

        return this.cachedValue;
    }
}
