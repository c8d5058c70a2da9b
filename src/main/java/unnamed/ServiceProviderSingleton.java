package unnamed;

public final class ServiceProviderSingleton implements Supplier2 {
    public static final ServiceProviderSingleton INSTANCE = new ServiceProviderSingleton();

    /**
     * Reads the current ConfigFlags value on every call rather than caching it.
     */
    @Override
    public final Object supply() {
        FlagSource source = FlagSources.DEFAULT;
        return ConfigFlags.INSTANCE.current().configValue();
    }
}
