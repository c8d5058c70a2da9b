// Stand-in for the ads SDK's session settings, as the library pieces pass them.
package unnamed;

public interface SessionSettings {
}
