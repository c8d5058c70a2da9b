/*
 * Reads MeasurementFlags.INSTANCE.get().secondaryIntegerFlag() on every get() and casts it to int,
 * so the returned Object is a boxed Integer.
 */
package unnamed;

/**
 * Singleton supplier; each get() returns the secondary integer flag as an int.
 */
public final class SecondaryIntegerFlagSupplier implements FlagSupplier {
    public static final SecondaryIntegerFlagSupplier INSTANCE = new SecondaryIntegerFlagSupplier();

    @Override
    public final Object get() {
        return (int) MeasurementFlags.INSTANCE.get().secondaryIntegerFlag();
    }
}
