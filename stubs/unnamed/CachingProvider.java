// Stand-in for the dependency injector's double-check provider: asks the delegate once, then caches.
package unnamed;

public final class CachingProvider implements ValueProvider {
    private static final Object UNSET = new Object();
    private volatile ValueProvider delegate;
    private volatile Object value = UNSET;

    public CachingProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    // The real double-check provider throws if a recursive get() already stored
                    // another value; this stub overwrites it.
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
