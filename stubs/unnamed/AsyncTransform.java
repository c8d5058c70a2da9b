// Stand-in for Guava's AsyncFunction used as a failure fallback.
package unnamed;

public interface AsyncTransform {
    ChainableFuture apply(Object input) throws Exception;
}
