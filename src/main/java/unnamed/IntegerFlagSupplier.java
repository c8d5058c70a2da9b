/*
 * Singleton supplier that returns MeasurementFlags' integerFlag cast to int and boxed as an
 * Integer.
 */
package unnamed;

public final class IntegerFlagSupplier implements FlagSupplier {
    public static final IntegerFlagSupplier INSTANCE = new IntegerFlagSupplier();

    @Override
    public final Object get() {
        return (int) MeasurementFlags.INSTANCE.get().integerFlag();
    }
}
