// Stand-in for the log transport's log request protobuf message.
package unnamed;

public final class LogRequest extends LiteMessage {
    public ClientInfo clientInfo = new ClientInfo();

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public static void setClientInfo(LogRequest request, ClientInfo info) {
        request.clientInfo = info;
    }

    public LogRequestBuilder toBuilder() {
        return new LogRequestBuilder(this);
    }
}
