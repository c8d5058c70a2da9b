// Stand-in for the ads SDK's step after a request executes; passes the response on as the result.
package unnamed;

public final class ChainedStep implements AsyncMapper {
    public ChainedStep(ChainedFutureHolder holder, RequestBuilder builder, RequestContext context, RequestKey key) {
    }

    @Override
    public FutureResult apply(Object response) {
        return FutureUtils.immediateFuture(response);
    }
}
