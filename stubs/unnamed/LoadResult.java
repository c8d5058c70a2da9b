// Stand-in for the ads SDK's settable load result: the value to deliver and the future it completes.
package unnamed;

public class LoadResult extends BaseChainableFuture {
    public Object value;

    public void succeed(Object result) {
        complete(result);
    }

    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
