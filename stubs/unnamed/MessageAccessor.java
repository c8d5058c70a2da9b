// Stand-in for protobuf-lite's message-or-builder marker interface.
package unnamed;

public interface MessageAccessor {
}
