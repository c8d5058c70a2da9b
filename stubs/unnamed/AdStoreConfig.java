// Stand-in for the ads SDK's ad store configuration, as the library pieces hold it.
package unnamed;

public interface AdStoreConfig {
}
