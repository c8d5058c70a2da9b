// Stand-in for the ads SDK's cache configuration: its inputs and whether it was started.
package unnamed;

import com.google.android.gms.ads.internal.util.zzg;

public final class CacheConfig {
    public final ClientConfig clientConfig;
    public final zzg util;
    public final ExperimentStore experiments;
    public volatile boolean started;

    public CacheConfig(ClientConfig clientConfig, zzg util, ExperimentStore experiments) {
        this.clientConfig = clientConfig;
        this.util = util;
        this.experiments = experiments;
    }

    public void start() {
        started = true;
    }
}
