// Stand-in for a dependency injector factory interface.
package unnamed;

public interface Factory {
    Object create();
}
