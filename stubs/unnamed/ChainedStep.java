// Stand-in for the ads SDK's step after a request executes; passes the response on as the result.
package unnamed;

public final class ChainedStep implements AsyncMapper {
    public final ChainedFutureHolder holder;
    public final RequestBuilder builder;
    public final RequestContext context;
    public final RequestKey key;

    public ChainedStep(ChainedFutureHolder holder, RequestBuilder builder, RequestContext context, RequestKey key) {
        this.holder = holder;
        this.builder = builder;
        this.context = context;
        this.key = key;
    }

    @Override
    public FutureResult apply(Object response) {
        return FutureUtils.immediateFuture(response);
    }
}
