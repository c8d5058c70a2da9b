// Stand-in for the Firebase Remote Config client (with the members MyApplication uses); reads a local JSON file.
package com.google.firebase.remoteconfig;

/** The fetch settings; the local file is read on every fetch, so the interval is not kept. */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchInterval(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
