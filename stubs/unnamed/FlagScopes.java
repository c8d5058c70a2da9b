// Stand-in for the measurement library's flag scope constants.
package unnamed;

public interface FlagScopes {
    FlagScope DEFAULT = FlagScope.DEFAULT;
}
