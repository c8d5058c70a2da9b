// Stand-in for the ads SDK's request failure handler; passes the failure on.
package unnamed;

public final class FailureHandler implements AsyncTransform {
    public FailureHandler(ChainedFutureHolder holder, RequestBuilder builder) {
    }

    @Override
    public ChainableFuture apply(Object failure) throws Exception {
        throw (Exception) failure;
    }
}
