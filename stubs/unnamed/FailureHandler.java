// Stand-in for the ads SDK's request failure handler; passes the failure on.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FailureHandler implements AsyncTransform {
    public FailureHandler(ChainedFutureHolder holder, RequestBuilder builder) {
    }

    @Override
    public ListenableFuture<Object> apply(Object failure) throws Exception {
        throw (Exception) failure;
    }
}
