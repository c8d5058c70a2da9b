// Stand-in for a library's feature flag values.
package unnamed;

public interface FeatureFlags {
    FlagHolder<FeatureFlags> INSTANCE = new FlagHolder<>();

    boolean featureValue();
}
