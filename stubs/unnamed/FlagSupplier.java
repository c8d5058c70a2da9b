// Stand-in for the measurement library's flag supplier interface.
package unnamed;

public interface FlagSupplier {
    Object get();
}
