// Stand-in for a library supplier interface with a supply() method.
package unnamed;

public interface ValueSupplier {
    Object supply();
}
