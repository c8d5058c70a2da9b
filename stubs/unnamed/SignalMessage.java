// Stand-in for the ads SDK's signal protobuf message: a value and a status.
package unnamed;

public final class SignalMessage extends LiteMessage {
    public long value;
    public int status;

    public static void setValue(SignalMessage message, long value) {
        message.value = value;
    }

    public static void setStatus(SignalMessage message, int status) {
        message.status = status;
    }
}
