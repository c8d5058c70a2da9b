// Stand-in for the dependency injector's builder requirement check.
package unnamed;

public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static <T> void requireSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
