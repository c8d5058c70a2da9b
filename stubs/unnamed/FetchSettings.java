// Stand-in for the Firebase Remote Config client (under the names MyApplication uses); reads a local JSON file.
package unnamed;

public class FetchSettings {
    public final long minimumFetchInterval;

    private FetchSettings(long minimumFetchInterval) {
        this.minimumFetchInterval = minimumFetchInterval;
    }

    public static class Builder {
        private long minimumFetchInterval = 43200L;

        public Builder setMinimumFetchInterval(long seconds) {
            this.minimumFetchInterval = seconds;
            return this;
        }

        public FetchSettings build() {
            return new FetchSettings(minimumFetchInterval);
        }
    }
}
