// Stand-in for the ads SDK's load failure.
package unnamed;

public class LoadError extends Exception {
    public LoadError(int code, String message) {
        super(message);
    }
}
