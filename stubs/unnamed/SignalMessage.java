// Stand-in for the ads SDK's signal protobuf message.
package unnamed;

public final class SignalMessage extends LiteMessage {
    public static void setValue(SignalMessage message, long value) {
    }

    public static void setStatus(SignalMessage message, int status) {
    }
}
