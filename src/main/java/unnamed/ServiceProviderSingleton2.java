package unnamed;

public final class ServiceProviderSingleton2 implements Supplier2 {
    public static final ServiceProviderSingleton2 INSTANCE = new ServiceProviderSingleton2();

    /**
     * Reads the current FeatureFlags value on every call rather than caching it.
     */
    @Override
    public final Object supply() {
        FlagSource source = FlagSources.DEFAULT;
        return FeatureFlags.INSTANCE.current().featureValue();
    }
}
