// Stand-in for the Firebase Crashlytics client: only keeps the collection flag.
package unnamed;

public class CrashReporting {
    private static final CrashReporting INSTANCE = new CrashReporting();

    private boolean collectionEnabled;

    public static CrashReporting getInstance() {
        return INSTANCE;
    }

    public void setCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }
}
