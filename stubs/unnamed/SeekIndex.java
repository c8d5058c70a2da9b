// Stand-in for the media extractor's seek map interface.
package unnamed;

public interface SeekIndex {
    long getChunkOffset(long timeUs);

    boolean isSeekable();

    long getDurationUs();
}
