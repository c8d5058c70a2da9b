package unnamed;

/**
 * Groups an executor, an ad store and its config; the fields are fixed at construction.
 */
public final class ProviderBundle {
    public final TaskExecutor source;
    public final AdStore store;
    public final AdStoreConfig config;

    public ProviderBundle(TaskExecutor source, AdStore store, AdStoreConfig config) {
        this.source = source;
        this.store = store;
        this.config = config;
    }
}
