// Stand-in for a logged event protobuf message; the pieces only need its default instance.
package unnamed;

public final class EventMessage extends LiteMessage {
    private static final EventMessage DEFAULT = new EventMessage();

    public static EventMessage defaultInstance() {
        return DEFAULT;
    }
}
