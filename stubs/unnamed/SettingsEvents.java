// Stand-in for the ads SDK's settings event type.
package unnamed;

public final class SettingsEvents {
    public static int type;

    private SettingsEvents() {
    }
}
