// Stand-in for the log transport's log request builder.
package unnamed;

public final class LogRequestBuilder extends MessageBuilder {
    public LogRequestBuilder(LogRequest from) {
        super(from);
    }
}
