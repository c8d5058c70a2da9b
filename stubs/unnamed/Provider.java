// Stand-in for the ads SDK's injected provider interface, as the library pieces call it.
package unnamed;

public interface Provider {
    Object create();
}
