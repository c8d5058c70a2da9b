// Stand-in for the ads SDK's page cache: the names registered with it and its listeners.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PageCache {
    public final Context context;
    public final CacheHandle handle;
    public final Set<String> registered = new LinkedHashSet<>();
    /** Guarded by this. */
    public final List<PageCacheListener> listeners = new ArrayList<>();

    public PageCache(Context context, CacheHandle handle) {
        this.context = context;
        this.handle = handle;
    }

    public synchronized void register(String name) {
        registered.add(name);
    }
}
