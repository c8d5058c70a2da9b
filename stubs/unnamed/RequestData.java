// Stand-in for the ads SDK's request executor, as the library pieces call it.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface RequestData {
    ListenableFuture<Object> execute(Object params, Object config, Object extras);
}
