// Stand-in for the ads SDK's event source, as the library pieces pass it.
package unnamed;

public interface EventSource {
}
