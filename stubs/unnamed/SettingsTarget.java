// Stand-in for the ads SDK's settings target interface.
package unnamed;

public interface SettingsTarget {
    void applySettings(AdSettings settings);

    void applyValue(Object value);
}
