/*
 * Builds one process-wide component that wires providers for a cache manager, a cache config, a
 * cache listener and a page cache from the application context, the ad utility and the experiment
 * store. getInstance creates it once under the class lock, starts the cache manager and a cache
 * config, and then, if the listening flag is on, parses a JSON listening list. It registers each
 * list key with the page cache and attaches a PageCacheListener that holds the parsed key sets.
 * Three factories are wrapped in CachingProvider, while the listener factory is used unwrapped.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceComponent {
    public static ServiceComponent instance;
    public final ValueProvider pageCacheProvider;
    public final ClientConfig config;
    public final ValueProvider contextProvider;
    public final ValueProvider utilProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider adConfigProvider;
    public final ValueProvider cacheConfigProvider;
    public final ValueProvider listenerProvider;
    public final ValueProvider xpProvider;

    public ServiceComponent(Context context, ClientConfig config, zzg util, ExperimentStore experimentStore) {
        this.config = config;
        Objects.requireNonNull(context, "instance cannot be null");
        this.contextProvider = new InstanceProvider(context);
        Objects.requireNonNull(util, "instance cannot be null");
        this.utilProvider = new InstanceProvider(util);
        Objects.requireNonNull(experimentStore, "instance cannot be null");
        this.xpProvider = new InstanceProvider(experimentStore);
        // The order matters because each factory takes providers assigned above it: the cache
        // config provider must exist before the listener factory, and the listener factory before
        // the page cache factory.
        ValueProvider provider = new CacheManagerFactory(this.contextProvider, this.utilProvider, this.xpProvider);
        // The instanceof check wraps the factory in a CachingProvider only if it is not one
        // already; the same pattern repeats for the cache config and page cache providers.
        this.cacheProvider = provider instanceof CachingProvider ? provider : new CachingProvider(provider);
        Objects.requireNonNull(config, "instance cannot be null");
        this.adConfigProvider = new InstanceProvider(config);
        provider = new CacheConfigFactory(this.adConfigProvider, this.utilProvider, this.xpProvider);
        this.cacheConfigProvider = provider instanceof CachingProvider ? provider : new CachingProvider(provider);
        this.listenerProvider = new CacheListenerFactory(this.adConfigProvider, this.cacheConfigProvider);
        provider = new PageCacheFactory(this.contextProvider, this.listenerProvider);
        this.pageCacheProvider = provider instanceof CachingProvider ? provider : new CachingProvider(provider);
    }

    /**
     * The method is synchronized on the class, so concurrent first calls build only one instance,
     * and later calls return it before using the passed context.
     */
    public static synchronized ServiceComponent getInstance(Context context) {
        Context applicationContext;
        if (instance != null) {
            return instance;
        }

        // The component keeps only the application context, never the Context passed in.
        applicationContext = context.getApplicationContext();
        AdFlags.init(applicationContext);

        // The ad utility is fetched and given the application context before any provider is
        // built.
        final zzg util = zzt.zzo().getUtil();
        util.zzr(applicationContext);

        Objects.requireNonNull(applicationContext);
        final ClientConfig config = zzt.zzA();
        Objects.requireNonNull(config);
        final ExperimentStore experimentStore = zzt.zzn();
        // Each dependency is checked as set here, and the constructor rejects nulls again with
        // "instance cannot be null".
        BuilderChecks.requireSet(applicationContext, Context.class);
        BuilderChecks.requireSet(config, ClientConfig.class);
        BuilderChecks.requireSet(util, zzg.class);
        BuilderChecks.requireSet(experimentStore, ExperimentStore.class);

        // The instance is assigned before startup and listener setup, so the early return on a
        // parse error still yields the created and started component.
        instance = new ServiceComponent(applicationContext, config, util, experimentStore);
        ((CacheManager) instance.cacheProvider.get()).start();
        // createCache builds a fresh CacheHandle, and only its config is started here.
        ServiceComponent.instance.createCache().config.start();

        PageCache cache = (PageCache) instance.pageCacheProvider.get();
        if ((Boolean) zzay.zzc().get(AdFlags.listeningEnabled)) {
            Flag listeningKey = AdFlags.listeningList;
            HashMap listeners = new HashMap();
            JSONObject json;
            try {
                // A malformed listening list is logged, and the method returns the started
                // instance without registering any keys or listener.
                json = new JSONObject((String) zzay.zzc().get(listeningKey));
            } catch (JSONException e) {
                Logger.error("Failed to parse listening list", e);
                return ServiceComponent.instance;
            }

            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                final String key = keys.next();
                Set set = new HashSet();
                // A key whose value is not a JSON array is skipped entirely, and duplicate strings
                // within an array collapse into one set entry.
                JSONArray array = json.optJSONArray(key);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        String string = array.optString(i);
                        if (string != null) {
                            set.add(string);
                        }
                    }
                    listeners.put(key, set);
                }
            }

            // Every parsed key is registered with the page cache before the listener that maps
            // keys to their string sets is attached.
            for (final Object name : listeners.keySet()) {
                cache.register((String) name);
            }
            PageCacheListener listener = new PageCacheListener(cache, listeners);
            // The listener list is changed while holding the cache's own monitor.
            synchronized (cache) {
                cache.listeners.add(listener);
            }
        }
        return instance;
    }
    /**
     * Returns a new CacheHandle on each call, pairing the client config with the cache config from
     * its provider.
     */
    public final CacheHandle createCache() {
        return new CacheHandle(this.config, ((CacheConfig) this.cacheConfigProvider.get()));
    }
}
