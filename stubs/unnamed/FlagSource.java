// Stand-in for a library's flag source.
package unnamed;

public enum FlagSource {
    DEFAULT
}
