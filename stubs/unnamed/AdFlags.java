// Stand-in for the ads SDK's flag definitions and their initialisation from shared preferences.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzay;

public final class AdFlags {
    public static final Flag listeningEnabled = new Flag("cache_listening_enabled", Boolean.FALSE);
    public static final Flag listeningList = new Flag("cache_listening_list", "{}");

    private AdFlags() {
    }

    public static void init(Context context) {
        zzay.zzc().load(context.getSharedPreferences("ad_flags", Context.MODE_PRIVATE));
    }
}
