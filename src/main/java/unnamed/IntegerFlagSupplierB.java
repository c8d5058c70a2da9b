package unnamed;

/**
 * Singleton supplier; each get() returns the secondary integer flag as an int.
 */
public final class IntegerFlagSupplierB implements FlagSupplier {
    public static final IntegerFlagSupplierB INSTANCE = new IntegerFlagSupplierB();

    @Override
    public final Object get() {
        FlagScope scope = FlagScopes.DEFAULT;
        return (int) MeasurementFlags.INSTANCE.get().secondaryIntegerFlag();
    }
}
