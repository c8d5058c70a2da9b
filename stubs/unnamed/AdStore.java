// Stand-in for the ads SDK's ad store, as the library pieces hold it.
package unnamed;

public interface AdStore {
}
