// Stand-in for the log transport's event being sent, as the library pieces call it.
package unnamed;

public interface LogEvent {
    LogRequest getRequest();

    void setRequestBuilder(LogRequestBuilder builder);
}
