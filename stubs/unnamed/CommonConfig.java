// Stand-in for the ads SDK's common settings of a config response: keeps the JSON object read.
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbu;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonConfig {
    public final JSONObject json;

    public CommonConfig(JsonReader reader) throws IOException, JSONException {
        this.json = zzbu.zzh(reader);
    }
}
