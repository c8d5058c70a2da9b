// Stand-in for the ads SDK's config parse failure.
package unnamed;

public final class ConfigParseException extends Exception {
    public ConfigParseException(Throwable cause) {
        super(cause);
    }
}
