// Stand-in for Guava's Futures: immediate values, chaining and catching.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ImmediateFuture immediateFuture(Object value) {
        return new ImmediateFuture(value);
    }

    /** When input succeeds, its value is handed to function and the result follows the future it returns. */
    public static ListenableFuture<Object> chain(ListenableFuture<Object> input, AsyncMapper function, Executor executor) {
        // Cancelling output never reaches input here, whereas Guava's transformAsync passes
        // cancellation back to its input.
        BaseChainableFuture output = new BaseChainableFuture();
        input.addListener(() -> {
            Object value;
            try {
                value = getDone(input);
            } catch (Throwable t) {
                output.completeExceptionally(t);
                return;
            }
            try {
                forward(function.apply(value), output);
            } catch (Throwable t) {
                output.completeExceptionally(t);
            }
        }, executor);
        return output;
    }

    /** When input fails with a type instance, the failure is handed to fallback. */
    public static ListenableFuture<Object> catching(ListenableFuture<Object> input, Class<? extends Throwable> type, AsyncTransform fallback, Executor executor) {
        BaseChainableFuture output = new BaseChainableFuture();
        input.addListener(() -> {
            Object value;
            try {
                value = getDone(input);
            } catch (Throwable failure) {
                if (!type.isInstance(failure)) {
                    output.completeExceptionally(failure);
                    return;
                }
                try {
                    forward(fallback.apply(failure), output);
                } catch (Throwable t) {
                    output.completeExceptionally(t);
                }
                return;
            }
            output.complete(value);
        }, executor);
        return output;
    }

    /** The value of a finished future, or the failure it finished with. */
    public static Object getDone(Future<?> future) throws Throwable {
        try {
            // Guava's getDone throws IllegalStateException on an unfinished future and waits
            // uninterruptibly; this stub blocks in get() and can throw InterruptedException.
            return future.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    private static void forward(ListenableFuture<Object> from, BaseChainableFuture to) {
        from.addListener(() -> {
            try {
                to.complete(getDone(from));
            } catch (Throwable t) {
                to.completeExceptionally(t);
            }
        }, Runnable::run);
    }
}
