// Stand-in for the ads SDK's load failure with an error code.
package unnamed;

public class LoadError extends Exception {
    public final int code;

    public LoadError(int code, String message) {
        super(message);
        this.code = code;
    }
}
