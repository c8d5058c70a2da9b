// Stand-in for the log transport's hook that edits an event's request before it is sent.
package unnamed;

public interface RequestModifier {
    void modify(LogEvent event);
}
