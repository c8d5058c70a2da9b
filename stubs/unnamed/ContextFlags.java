// Stand-in for the measurement library's context flag values.
package unnamed;

public interface ContextFlags {
    FlagHolder<ContextFlags> INSTANCE = new FlagHolder<>();

    boolean contextFlag();
}
