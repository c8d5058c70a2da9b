/*
 * Consumer that hands the state's current value to each accepted SettingsTarget, reading that
 * value at accept time rather than at construction.
 */
package unnamed;

public final class SettingsConsumer implements ValueConsumer {
    public final AdSettingsState settings;

    public SettingsConsumer(AdSettingsState settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        ((SettingsTarget) value).applyValue(this.settings.value);
    }
}
