/*
 * Singleton supplier that returns MeasurementFlags' flagValue on each get call.
 */
package unnamed;

public final class FlagValueSupplier implements FlagSupplier {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        return MeasurementFlags.INSTANCE.get().flagValue();
    }
}
