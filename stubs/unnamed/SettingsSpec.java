// Stand-in for the ads SDK's settings spec, as the library pieces hold it.
package unnamed;

public interface SettingsSpec {
}
