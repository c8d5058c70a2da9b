// Stand-in for the ads SDK's common settings of a config response: reads its JSON object from the response.
package unnamed;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbu;

import java.io.IOException;

import org.json.JSONException;

public final class CommonConfig {
    public CommonConfig(JsonReader reader) throws IOException, JSONException {
        zzbu.zzh(reader);
    }
}
