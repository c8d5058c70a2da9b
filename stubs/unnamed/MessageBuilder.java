// Stand-in for protobuf-lite's message builder: edits a private copy, copied again after a build.
package unnamed;

public class MessageBuilder {
    public LiteMessage instance;
    public boolean built;

    public MessageBuilder(LiteMessage prototype) {
        this.instance = prototype.copy();
    }

    public void copyOnWrite() {
        instance = instance.copy();
    }

    /**
     * Always copies here, where protobuf-lite copies only after a build.
     */
    public LiteMessage build() {
        built = true;
        return instance;
    }
}
