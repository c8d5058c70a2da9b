// Stand-in for the ads SDK's page cache: the names registered with it and its listeners.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PageCache {
    public final Set<String> registered = new LinkedHashSet<>();
    /** Guarded by this. */
    public final List<PageCacheListener> listeners = new ArrayList<>();

    public PageCache(Context context, CacheHandle handle) {
    }

    public synchronized void register(String name) {
        registered.add(name);
    }
}
