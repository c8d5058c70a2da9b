package unnamed;

import android.content.SharedPreferences;

/**
 * Keeps the shared preference keys of a health monitor interval and resets its start time.
 */
public final class HealthMonitorState {

    /**
     *  Storage instance where the health monitor data is persisted.
     */
    public final StorageHelper storage;

    /** The length of the interval; must be positive. */
    public final long intervalMs;

    /**
     *  Storage key associated with the timestamp of when the current interval began.
     */
    public final String startKey;

    /**
     *  Storage key for the count.
     */
    public final String countKey;

    /**
     *  Storage key for the value.
     */
    public final String valueKey;

    /**
     * Keys take the "health_monitor:" prefix, e.g. "health_monitor:start". A non-positive
     * intervalMs is rejected before any field beyond storage is set.
     */
    public HealthMonitorState(StorageHelper storage, long intervalMs) {

        this.storage = storage;

        final String id = "health_monitor";
        Checks.checkNotEmpty(id);
        Checks.requireArgument(intervalMs > 0);

        this.startKey = id + ":start";
        this.countKey = id + ":count";
        this.valueKey = id + ":value";
        this.intervalMs = intervalMs;

    }

    /**
     * Starts a new interval: count and value are cleared and start is set to now.
     * ensureInitialized runs first so the clock and preferences are ready. apply writes in the
     * background.
     */
    public final void resetStartTime() {

        storage.ensureInitialized();
    	long now = storage.timeSource.clock.now();
    	SharedPreferences.Editor editor = storage.getPreferences().edit();
    	editor.remove(countKey);
    	editor.remove(valueKey);
    	editor.putLong(startKey, now);
    	editor.apply();

    }

}
