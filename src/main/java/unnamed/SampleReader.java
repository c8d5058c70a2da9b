package unnamed;

public final class SampleReader implements SampleSizeSource {
    public final ParsableBuffer buffer;
    public final int tail;

    public final int sampleCount;

    public SampleReader(BoxAtom trak) {
        this.buffer = trak.data;
        // sampleCount holds a fixed size: nonzero means every sample has that size, zero means
        // nextSize reads each size from the buffer.
        this.buffer.setPosition(12);
        this.sampleCount = this.buffer.readInt();
        this.tail = this.buffer.readInt();
    }

    @Override
    public final int count() {
        // Returns tail, the second int read.
        return this.tail;
    }

    @Override
    public final int nextSize() {
        int sz = this.sampleCount;
        return sz == 0 ? this.buffer.readInt() : sz;
    }

    @Override
    public final boolean isFixed() {
        return this.sampleCount != 0;
    }
}
