// Stand-in for the ads SDK's request executor, as the library pieces call it.
package unnamed;

public interface RequestData {
    ChainableFuture execute(Object params, Object config, Object extras);
}
