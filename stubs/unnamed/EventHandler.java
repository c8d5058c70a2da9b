// Stand-in for the ads SDK's web view event handler, as the library pieces register it.
package unnamed;

public interface EventHandler {
}
