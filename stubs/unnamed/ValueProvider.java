// Stand-in for the dependency injector's Provider, as the library pieces call it.
package unnamed;

public interface ValueProvider {
    Object get();
}
