// Stand-in for Guava's settable future: a CompletableFuture that takes listeners.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class BaseChainableFuture extends CompletableFuture<Object> implements FutureResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
