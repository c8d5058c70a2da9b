// Stand-in for the phenotype flag holders: the current flag values, installed when they are loaded.
package unnamed;

public final class FlagHolder<T> {
    private volatile T values;

    public void set(T values) {
        this.values = values;
    }

    public T get() {
        T current = values;
        if (current == null) {
            throw new IllegalStateException("Flags not loaded");
        }
        return current;
    }

    public T current() {
        return get();
    }
}
