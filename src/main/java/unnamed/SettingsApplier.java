/*
 * Consumer that applies its stored AdSettings to each accepted value, which must be a
 * SettingsTarget.
 */
package unnamed;

public final class SettingsApplier implements ValueConsumer {
    public final AdSettings settings;

    public SettingsApplier(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object value) {
        ((SettingsTarget) value).applySettings(this.settings);
    }
}
