// Stand-in for protobuf-lite's generated message base: copies itself for copy-on-write builders.
package unnamed;

public abstract class LiteMessage implements Cloneable {
    public LiteMessage copy() {
        try {
            return (LiteMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
