// Stand-in for the ads SDK's page cache listener.
package unnamed;

import java.util.Map;

public final class PageCacheListener {
    public PageCacheListener(PageCache cache, Map listening) {
    }
}
