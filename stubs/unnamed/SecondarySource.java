// Stand-in for the ads SDK's second settings source, as the library pieces hold it.
package unnamed;

public interface SecondarySource {
}
