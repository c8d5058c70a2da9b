// Stand-in for Guava's AsyncFunction used as a failure fallback.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture<Object> apply(Object input) throws Exception;
}
