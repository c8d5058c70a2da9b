/*
 * Singleton supplier that returns the current contextFlag from the ContextFlags instance on each
 * get call.
 */
package unnamed;

public final class ContextFlagSupplier implements FlagSupplier {
    public static final ContextFlagSupplier INSTANCE = new ContextFlagSupplier();

    @Override
    public final Object get() {
        return ContextFlags.INSTANCE.get().contextFlag();
    }
}
