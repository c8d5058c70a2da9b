// Stand-in for the Firebase Remote Config client (under the names MyApplication uses); reads a local JSON file.
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

/** The activated and default key/value caches, the readers over them and the read listeners. */
public class ConfigValueHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    public final Map<String, String> activatedCache = new ConcurrentHashMap<>();
    public final Map<String, String> defaultsCache = new ConcurrentHashMap<>();
    /** Told (key, activated configs) when an activated value is read. */
    public final List<BiConsumer<String, Map<String, String>>> listeners = new CopyOnWriteArrayList<>();

    public static String readString(Map<String, String> cache, String key) {
        return cache == null || key == null ? null : cache.get(key);
    }

    /** The value as a Long, or null when absent or not a whole number. */
    public static Long readLong(Map<String, String> cache, String key) {
        String value = readString(cache, key);
        if (value == null) return null;
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Map<String, String> readConfigs(Map<String, String> cache) {
        return cache == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(cache));
    }

    public void notifyListeners(String key, Map<String, String> configs) {
        for (BiConsumer<String, Map<String, String>> listener : listeners) listener.accept(key, configs);
    }

    public static void logMissingValue(String key, String type) {
        Log.w("RemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
