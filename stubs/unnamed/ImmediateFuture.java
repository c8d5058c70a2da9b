// Stand-in for Guava's immediate future: already completed with a value.
package unnamed;

public class ImmediateFuture extends BaseChainableFuture {
    public static final ImmediateFuture EMPTY = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
        complete(value);
    }
}
