package unnamed;

/**
 * Indexes the chunks within a container. Supports seeking within the chunks.
 */
public final class ChunkTimeIndex implements SeekIndex {

    /**
     * Offset of each chunk.
     */
    public final long[] offsets;

    /**
     * Start time of each chunk.
     */
    public final long[] timesUs;
    
    /**
     * Total duration of the container.
     */
    public final long durationUs;

    /**
     * The arrays are stored by reference and must be parallel. sizes is used only for its length.
     * Duration is last start plus last duration, e.g. 9000000 + 1000000 = 10000000 us, or 0 when
     * there are no chunks.
     */
    public ChunkTimeIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;

        this.durationUs = sizes.length > 0 ? (timesUs[(sizes.length - 1)] + durationsUs[sizes.length - 1])
            : 0;
    }

    @Override
    public final long getChunkOffset(long timeUs) {
        // timesUs must be sorted ascending for the binary search. The returned offset belongs to
        // the chunk the floor search picks for timeUs.
        return offsets[ArrayUtil.binarySearchFloor(timesUs, timeUs,
            true, true)];
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
