/*
 * Starts a request as soon as it is built and keeps the resulting future, so that one later
 * request with the same id can take it over instead of running again. The constructor runs the
 * request data with the key's params and config, chains a follow-up step, and routes any Exception
 * to a failure handler, all on the key's executor. The claimed and cancelled flags are read and
 * written under the instance lock.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.concurrent.GuardedBy;

public final class ChainedFutureHolder {
    public final ListenableFuture<Object> future;
    public final RequestKey request;
    @GuardedBy("this")
    public boolean claimed = false;
    @GuardedBy("this")
    public boolean cancelled = false;

    public ChainedFutureHolder(final RequestContext requestContext, final RequestBuilder requestBuilder, final RequestKey key) {
        this.request = key;
        final RequestKeyImpl keyImpl = (RequestKeyImpl) key;
        final ListenableFuture<Object> pending = ((RequestData) requestBuilder.data)
            .execute(keyImpl.params, keyImpl.config, null);
        final ChainedStep chainedStep = new ChainedStep(this, requestBuilder, requestContext, key);
        this.future = FutureUtils.catching(FutureUtils.chain(pending, chainedStep, key.getExecutor()), Exception.class, new FailureHandler(this, requestBuilder), key.getExecutor());
    }

    public final synchronized void addCallback(final Callback callback) {
        // Each callback gets its own chained future mapped through EmptyResultMapper, and the
        // listener is attached to that chained future, not to the shared one.
        ListenableFuture<Object> chain = FutureUtils.chain(future, EmptyResultMapper.INSTANCE, request.getExecutor());
        chain.addListener(new CallbackListener(chain, callback), request.getExecutor());
    }

    public final synchronized ListenableFuture<Object> tryClaim(RequestKey request) {
        // The future is handed out at most once, and only while neither flag is set.
        if (!cancelled && !claimed) {
            // A null id on either side never matches, so a request without an id can never claim
            // the future.
            if (!(this.request.getId() == null || request.getId() == null)
                    && this.request.getId().equals(request.getId())) {
                claimed = true;
                return future;
            }
        }
        return null;
    }
}
