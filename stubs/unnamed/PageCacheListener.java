// Stand-in for the ads SDK's page cache listener: the cache and the names it listens for per key.
package unnamed;

import java.util.Map;

public final class PageCacheListener {
    public final PageCache cache;
    public final Map listening;

    public PageCacheListener(PageCache cache, Map listening) {
        this.cache = cache;
        this.listening = listening;
    }
}
