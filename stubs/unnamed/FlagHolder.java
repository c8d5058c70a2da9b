// Stand-in for the phenotype flag holders. Nothing loads flag values here, so reading them fails.
package unnamed;

public final class FlagHolder<T> {
    public T get() {
        throw new IllegalStateException("No flag values are loaded");
    }

    public T current() {
        return get();
    }
}
