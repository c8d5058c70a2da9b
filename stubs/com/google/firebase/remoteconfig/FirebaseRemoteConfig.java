// Stand-in for the Firebase Remote Config client (with the members MyApplication uses); reads a local JSON file.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * fetchAndActivate completes on the main looper: it reads the backend's entries from the JSON
 * object in the file named by system property remoteconfig.file (default
 * stubs/remote-config.json, relative to the working directory) into the activated cache. A
 * missing or unreadable file leaves the cache as it was and fails the task; the listeners are
 * called either way.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public final ConfigGetParameterHandler handler = new ConfigGetParameterHandler();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Settings are ignored here; Remote Config applies their minimum fetch interval and timeout.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> task = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> entries = new HashMap<>();
            try {
                String file = System.getProperty("remoteconfig.file", "stubs/remote-config.json");
                JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!json.isNull(key)) entries.put(key, String.valueOf(json.get(key)));
                }
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            handler.activatedCache.clear();
            handler.activatedCache.putAll(entries);
            // Always true here, unlike Remote Config, which gives false when the fetched values
            // were already active.
            task.setResult(true);
        });
        return task.getTask();
    }

    /** Activated value, else default, else "". */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.readString(handler.activatedCache, key);
        if (value != null) {
            handler.notifyListeners(key, ConfigGetParameterHandler.readConfigs(handler.activatedCache));
            return value;
        }
        value = ConfigGetParameterHandler.readString(handler.defaultsCache, key);
        if (value != null) return value;
        ConfigGetParameterHandler.logMissingValue(key, "String");
        return "";
    }
}
