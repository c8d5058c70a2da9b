// Stand-in for the ads SDK's action configuration, as the library pieces pass it on.
package unnamed;

public interface ActionConfig {
}
