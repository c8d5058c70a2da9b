package unnamed;

public final class FailureFallback implements AsyncTransform {

    @Override
    public final ChainableFuture apply(Object input) {
        Exception exception = (Exception) input;
        return FutureUtils.immediateFuture("");
    }

    public FailureFallback(FailureReporter failureReporter) {
    }
}
