// Stand-in for the ads SDK's video host view, as the library pieces hold it.
package unnamed;

public interface HostView {
}
