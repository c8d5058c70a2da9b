// Stand-in for the measurement library's flag scope.
package unnamed;

public enum FlagScope {
    DEFAULT
}
