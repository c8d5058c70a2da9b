/*
 * Immutable holder for a primary source, a secondary source and a settings spec, all fixed at
 * construction.
 */
package unnamed;

public final class SettingsBundle {
    public final PrimarySource firstSource;
    public final SecondarySource secondSource;
    public final SettingsSpec settings;

    public SettingsBundle(PrimarySource firstSource, SecondarySource secondSource, SettingsSpec settings) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.settings = settings;
    }
}
