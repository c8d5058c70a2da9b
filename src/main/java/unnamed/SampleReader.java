package unnamed;

public final class SampleReader implements SampleSizeSource {
    public final ParsableBuffer buffer;
    public final int sampleCount;

    public final int fixedSampleSize;

    public SampleReader(BoxAtom trak) {
        this.buffer = trak.data;
        // fixedSampleSize: nonzero means every sample has that size, zero means
        // nextSize reads each size from the buffer.
        this.buffer.setPosition(12);
        this.fixedSampleSize = this.buffer.readInt();
        this.sampleCount = this.buffer.readInt();
    }

    @Override
    public final int count() {
        // Returns sampleCount, the second int read.
        return this.sampleCount;
    }

    @Override
    public final int nextSize() {
        int sz = this.fixedSampleSize;
        return sz == 0 ? this.buffer.readInt() : sz;
    }

    @Override
    public final boolean isFixed() {
        return this.fixedSampleSize != 0;
    }
}
