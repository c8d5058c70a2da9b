// Stand-in for the measurement library's data store, as the library pieces query it.
package unnamed;

public interface MeasurementStore {
    Object query(String namespace, String name, String key);
}
