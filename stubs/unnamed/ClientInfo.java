// Stand-in for the log transport's client info protobuf message.
package unnamed;

public final class ClientInfo extends LiteMessage {
    public static void setName(ClientInfo info, String name) {
    }

    public ClientInfoBuilder toBuilder() {
        return new ClientInfoBuilder(this);
    }
}
