// Stand-in for the ads SDK's injected factory of cache handles; builds a new one on each get().
package unnamed;

public final class CacheListenerFactory implements ValueFactory {
    public final ValueProvider clientConfig;
    public final ValueProvider cacheConfig;

    public CacheListenerFactory(ValueProvider clientConfig, ValueProvider cacheConfig) {
        this.clientConfig = clientConfig;
        this.cacheConfig = cacheConfig;
    }

    @Override
    public Object get() {
        return new CacheHandle((ClientConfig) clientConfig.get(), (CacheConfig) cacheConfig.get());
    }
}
