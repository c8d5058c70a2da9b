// Stand-in for the Firebase Remote Config client (under the names MyApplication uses); reads a local JSON file.
package unnamed;

import android.os.Handler;
import android.os.Looper;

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
 * missing or unreadable file leaves the cache as it was; the listeners are called either way.
 */
public class RemoteConfigStore {
    private static final RemoteConfigStore INSTANCE = new RemoteConfigStore();

    public final ConfigValueHandler handler = new ConfigValueHandler();

    public static RemoteConfigStore getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FetchSettings settings) {
    }

    public PendingTask<Boolean> fetchAndActivate() {
        PendingTask<Boolean> task = new PendingTask<>();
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
                task.finish();
                return;
            }
            handler.activatedCache.clear();
            handler.activatedCache.putAll(entries);
            task.finish();
        });
        return task;
    }

    /** Activated value, else default, else "". */
    public String getString(String key) {
        String value = ConfigValueHandler.readString(handler.activatedCache, key);
        if (value != null) {
            handler.notifyListeners(key, ConfigValueHandler.readConfigs(handler.activatedCache));
            return value;
        }
        value = ConfigValueHandler.readString(handler.defaultsCache, key);
        if (value != null) return value;
        ConfigValueHandler.logMissingValue(key, "String");
        return "";
    }
}
