/*
 * Immutable holder that groups a TaskExecutor, an AdStore and an AdStoreConfig, all fixed at
 * construction.
 */
package unnamed;

public final class ProviderBundle {
    public final TaskExecutor executor;
    public final AdStore store;
    public final AdStoreConfig config;

    public ProviderBundle(TaskExecutor executor, AdStore store, AdStoreConfig config) {
        this.executor = executor;
        this.store = store;
        this.config = config;
    }
}
