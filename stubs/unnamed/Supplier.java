// Stand-in for a library supplier interface.
package unnamed;

public interface Supplier {
    Object get();
}
