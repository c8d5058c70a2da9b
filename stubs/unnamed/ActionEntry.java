// Stand-in for the ads SDK's named action from an ad config response.
package unnamed;

import org.json.JSONObject;

public final class ActionEntry {
    public ActionEntry(String name, JSONObject info) {
    }
}
