/*
 * When called, queries the owner's data store by namespace, name and key, after having the storage
 * helper initialize.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {

  public final MeasurementOwner owner;
  public final String namespace;

  public final String name;
  public final String key;

  @Override
  public final Object call() {
    // Initialization must come first because dataStore is read right after and must be non-null,
    // which the check enforces.
    owner.storageHelper.initialize();
    MeasurementStore store = owner.storageHelper.dataStore;
    Asserts.checkNotNull(store);
    return store.query(namespace, name, key);
  }

  public QueryCallable(MeasurementOwner owner, String namespace, String name, String key) {
    this.owner = owner;
    this.namespace = namespace;
    this.name = name;
    this.key = key;
  }
}
