// Stand-in for the ads SDK's cache handle: the cache configuration.
package unnamed;

public final class CacheHandle {
    public final CacheConfig config;

    public CacheHandle(ClientConfig clientConfig, CacheConfig config) {
        this.config = config;
    }
}
