// Stand-in for the Firebase Crashlytics client: a plain stand-in that collects nothing.
package unnamed;

public class CrashReporting {
    private static final CrashReporting INSTANCE = new CrashReporting();

    public static CrashReporting getInstance() {
        return INSTANCE;
    }

    public void setCollectionEnabled(boolean enabled) {
    }
}
