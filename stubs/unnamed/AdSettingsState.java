// Stand-in for the ads SDK's settings state: the value to apply.
package unnamed;

public class AdSettingsState {
    public Object value;
}
