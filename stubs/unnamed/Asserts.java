// Stand-in for the libraries' null assertion.
package unnamed;

public final class Asserts {
    private Asserts() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // Throws IllegalStateException here; library null checks throw NullPointerException.
            throw new IllegalStateException("null reference");
        }
        return value;
    }
}
