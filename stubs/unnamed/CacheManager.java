// Stand-in for the ads SDK's cache manager, as the library pieces build and start it.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class CacheManager {
    public CacheManager(Context context, zzg util, ExperimentStore experiments) {
    }

    public void start() {
    }
}
