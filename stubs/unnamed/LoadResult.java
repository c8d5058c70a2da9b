// Stand-in for the ads SDK's settable load result: the value to deliver and the future it completes.
package unnamed;

public class LoadResult extends BaseChainableFuture {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }

    public void succeed(Object result) {
        complete(result);
    }

    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
