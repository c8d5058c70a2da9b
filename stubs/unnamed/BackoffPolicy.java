// Stand-in for the work scheduler's backoff policy enum.
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
