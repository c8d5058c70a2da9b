/*
 * Singleton ValueSupplier that passes on FeatureFlags' current featureValue() whenever supply() is
 * called.
 */
package unnamed;

public final class FeatureFlagSupplier implements ValueSupplier {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    /**
     * Reads the current FeatureFlags value on every call rather than caching it.
     */
    @Override
    public final Object supply() {
        return FeatureFlags.INSTANCE.current().featureValue();
    }
}
