// Stand-in for the ads SDK's cache configuration, as the library pieces build and start it.
package unnamed;

import com.google.android.gms.ads.internal.util.zzg;

public final class CacheConfig {
    public CacheConfig(ClientConfig clientConfig, zzg util, ExperimentStore experiments) {
    }

    public void start() {
    }
}
