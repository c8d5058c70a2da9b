// Stand-in for the Firebase Remote Config client (with the members MyApplication uses); reads a local JSON file.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/** The activated and default key/value caches and the readers over them. */
public class ConfigGetParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off)$", Pattern.CASE_INSENSITIVE);

    public final Map<String, String> activatedCache = new ConcurrentHashMap<>();
    public final Map<String, String> defaultsCache = new ConcurrentHashMap<>();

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

    /** Told when an activated value is read; nothing listens here. */
    public void notifyListeners(String key, Map<String, String> configs) {
    }

    public static void logMissingValue(String key, String type) {
        Log.w("RemoteConfig", "no " + type + " value for the key " + key);
    }
}
