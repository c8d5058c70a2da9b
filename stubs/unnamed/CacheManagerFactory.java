// Stand-in for the ads SDK's injected factory of the cache manager.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class CacheManagerFactory implements ValueFactory {
    public final ValueProvider context;
    public final ValueProvider util;
    public final ValueProvider experiments;

    public CacheManagerFactory(ValueProvider context, ValueProvider util, ValueProvider experiments) {
        this.context = context;
        this.util = util;
        this.experiments = experiments;
    }

    @Override
    public Object get() {
        return new CacheManager((Context) context.get(), (zzg) util.get(), (ExperimentStore) experiments.get());
    }
}
