// Stand-in for Guava's ListenableFuture, as the ads SDK pieces use it.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ChainableFuture extends Future<Object> {
    /** Runs the listener on the executor once this future is done. */
    void addListener(Runnable listener, Executor executor);
}
