// Stand-in for a library's flag source constants.
package unnamed;

public interface FlagSources {
    FlagSource DEFAULT = FlagSource.DEFAULT;
}
