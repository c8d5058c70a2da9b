/*
 * Provider whose get forwards to a delegate that setDelegate installs after construction.
 */
package unnamed;

public final class DelegatingProvider implements ValueFactory {
    public ValueProvider delegate;

    public static void setDelegate(ValueProvider delegating, ValueProvider delegate) {
        DelegatingProvider provider = (DelegatingProvider) delegating;
        // A second setDelegate call throws IllegalStateException, so the delegate can be set only
        // once.
        if (provider.delegate != null) {
            throw new IllegalStateException();
        }
        provider.delegate = delegate;
    }

    @Override
    public final Object get() {
        ValueProvider delegate = this.delegate;
        // Calling get before setDelegate throws IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
