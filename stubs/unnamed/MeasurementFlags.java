// Stand-in for the measurement library's flag values.
package unnamed;

public interface MeasurementFlags {
    FlagHolder<MeasurementFlags> INSTANCE = new FlagHolder<>();

    boolean flagValue();

    long integerFlag();

    long secondaryIntegerFlag();
}
