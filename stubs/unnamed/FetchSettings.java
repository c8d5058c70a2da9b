// Stand-in for the Firebase Remote Config client (under the names MyApplication uses); reads a local JSON file.
package unnamed;

/** The fetch settings; the local file is read on every fetch, so the interval is not kept. */
public class FetchSettings {
    public static class Builder {
        public Builder setMinimumFetchInterval(long seconds) {
            return this;
        }

        public FetchSettings build() {
            return new FetchSettings();
        }
    }
}
