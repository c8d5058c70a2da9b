// Stand-in for the ads SDK's injected factory of the page cache.
package unnamed;

import android.content.Context;

public final class PageCacheFactory implements ValueFactory {
    public final ValueProvider context;
    public final ValueProvider handle;

    public PageCacheFactory(ValueProvider context, ValueProvider handle) {
        this.context = context;
        this.handle = handle;
    }

    @Override
    public Object get() {
        return new PageCache((Context) context.get(), (CacheHandle) handle.get());
    }
}
