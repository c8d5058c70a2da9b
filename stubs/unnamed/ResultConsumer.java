// Stand-in for the ads SDK's result consumer interface.
package unnamed;

public interface ResultConsumer {
    void accept(Object value, ResultCallback callback);
}
