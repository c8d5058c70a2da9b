// Stand-in for the media extractor's leaf box: its payload.
package unnamed;

public final class BoxAtom {
    public ParsableBuffer data;
}
