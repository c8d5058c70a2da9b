// Stand-in for the ads SDK's cache handle: the client config and the cache configuration.
package unnamed;

public final class CacheHandle {
    public final ClientConfig clientConfig;
    public final CacheConfig config;

    public CacheHandle(ClientConfig clientConfig, CacheConfig config) {
        this.clientConfig = clientConfig;
        this.config = config;
    }
}
