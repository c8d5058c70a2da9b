/*
 * Looks up signal entries by string key in a map guarded by the instance lock. findFirstMatch
 * returns the entry for the first key, in list order, that has one. getValueString returns the
 * string form of an entry's value, or an empty string when the key or its value is missing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwg;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SignalCache {

    @GuardedBy("this")
    public final Map entriesByKey;

    public SignalCache() {
        this.entriesByKey = new HashMap();
    }

    @Nullable
    public final SignalEntry findFirstMatch(List keys) {
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            SignalEntry entry;
            String key = (String) iterator.next();
            // The lock is held for one lookup at a time, so the map may change between keys of the
            // same list.
            synchronized (this) {
                entry = (SignalEntry) this.entriesByKey.get(key);
            }
            if (entry != null) {
                return entry;
            }
        }
        // Also reached for an empty key list.
        return null;
    }

    public final String getValueString(String key) {
        SignalEntry entry;
        synchronized (this) {
            entry = (SignalEntry) this.entriesByKey.get(key);
        }
        zzbwg value = entry != null ? entry.value : null;
        // A present entry with a null value gives the same empty string as a missing key.
        return value != null ? value.toString() : "";
    }
}
