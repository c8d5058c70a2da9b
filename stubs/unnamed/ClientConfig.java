// Stand-in for the ads SDK's client configuration, as the library pieces pass it.
package unnamed;

public interface ClientConfig {
}
