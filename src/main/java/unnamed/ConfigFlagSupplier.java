/*
 * Singleton ValueSupplier that passes on ConfigFlags' current configValue() whenever supply() is
 * called.
 */
package unnamed;

public final class ConfigFlagSupplier implements ValueSupplier {
    public static final ConfigFlagSupplier INSTANCE = new ConfigFlagSupplier();

    /**
     * Reads the current ConfigFlags value on every call rather than caching it.
     */
    @Override
    public final Object supply() {
        return ConfigFlags.INSTANCE.current().configValue();
    }
}
