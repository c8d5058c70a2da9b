// Stand-in for the log transport's client info builder.
package unnamed;

public final class ClientInfoBuilder extends MessageBuilder {
    public ClientInfoBuilder(ClientInfo from) {
        super(from);
    }
}
