// Stand-in for the ads SDK's ad settings, as the library pieces pass them.
package unnamed;

public interface AdSettings {
}
