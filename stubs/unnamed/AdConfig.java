// Stand-in for the ads SDK's ad config entry: keeps the JSON object read from the response.
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbu;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig {
    public final JSONObject json;

    public AdConfig(JsonReader reader) throws IOException, JSONException {
        this.json = zzbu.zzh(reader);
    }
}
