// Stand-in for a library component's settings; the pieces only create the defaults.
package unnamed;

public final class ComponentSettings {
}
