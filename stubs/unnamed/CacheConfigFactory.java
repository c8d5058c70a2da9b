// Stand-in for the ads SDK's injected factory of the cache configuration.
package unnamed;

import com.google.android.gms.ads.internal.util.zzg;

public final class CacheConfigFactory implements ValueFactory {
    public final ValueProvider clientConfig;
    public final ValueProvider util;
    public final ValueProvider experiments;

    public CacheConfigFactory(ValueProvider clientConfig, ValueProvider util, ValueProvider experiments) {
        this.clientConfig = clientConfig;
        this.util = util;
        this.experiments = experiments;
    }

    @Override
    public Object get() {
        return new CacheConfig((ClientConfig) clientConfig.get(), (zzg) util.get(), (ExperimentStore) experiments.get());
    }
}
