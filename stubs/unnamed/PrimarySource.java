// Stand-in for the ads SDK's first settings source, as the library pieces hold it.
package unnamed;

public interface PrimarySource {
}
