// Stand-in for a library consumer interface.
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
