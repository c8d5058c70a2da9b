// Stand-in for the measurement library's storage helper, as the library pieces call it.
package unnamed;

import android.content.SharedPreferences;

public abstract class StorageHelper {
    public TimeSource timeSource;
    /** Set by initialize(). */
    public MeasurementStore dataStore;

    public abstract SharedPreferences getPreferences();

    public abstract void ensureInitialized();

    public abstract void initialize();
}
