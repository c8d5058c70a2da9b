// Stand-in for the Firebase Crashlytics client: a plain stand-in that collects nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores the flag, which Crashlytics keeps to turn collection on or off.
     */
    public void setCollectionEnabled(boolean enabled) {
    }
}
