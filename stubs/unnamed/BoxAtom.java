// Stand-in for the media extractor's leaf box: its type and payload.
package unnamed;

public final class BoxAtom {
    public final int type;
    public final ParsableBuffer data;

    public BoxAtom(int type, ParsableBuffer data) {
        this.type = type;
        this.data = data;
    }
}
