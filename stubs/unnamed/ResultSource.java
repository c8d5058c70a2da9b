// Stand-in for the ads SDK's result source, as the library pieces pass it.
package unnamed;

public interface ResultSource {
}
