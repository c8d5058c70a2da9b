// Stand-in for Guava's callback listener: reports a finished future's outcome to a Callback.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CallbackListener implements Runnable {
    public final ListenableFuture<Object> future;
    public final Callback callback;

    public CallbackListener(ListenableFuture<Object> future, Callback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = FutureUtils.getDone(future);
        } catch (Throwable t) {
            callback.onFailure(t);
            return;
        }
        callback.onSuccess(value);
    }
}
