// Stand-in for the ads SDK's named action from an ad config response.
package unnamed;

import org.json.JSONObject;

public final class ActionEntry {
    public final String name;
    public final JSONObject info;

    public ActionEntry(String name, JSONObject info) {
        this.name = name;
        this.info = info;
    }
}
