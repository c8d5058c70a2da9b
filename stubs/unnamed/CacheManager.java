// Stand-in for the ads SDK's cache manager: its inputs and whether it was started.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class CacheManager {
    public final Context context;
    public final zzg util;
    public final ExperimentStore experiments;
    public volatile boolean started;

    public CacheManager(Context context, zzg util, ExperimentStore experiments) {
        this.context = context;
        this.util = util;
        this.experiments = experiments;
    }

    public void start() {
        started = true;
    }
}
