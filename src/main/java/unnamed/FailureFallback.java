/*
 * Turns any failure into an immediate future of an empty string; the reporter given to the
 * constructor is not stored.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FailureFallback implements AsyncTransform {

    @Override
    public final ListenableFuture<Object> apply(Object input) {
        Exception exception = (Exception) input;
        return FutureUtils.immediateFuture("");
    }

    public FailureFallback(FailureReporter failureReporter) {
    }
}
