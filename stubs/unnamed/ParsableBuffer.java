// Stand-in for the media library's parsable byte array: big-endian reads at a position.
package unnamed;

public final class ParsableBuffer {
    public byte[] data;
    private int position;

    public void setPosition(int position) {
        // Checks against data.length, where ParsableByteArray checks against its limit.
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + data.length);
        }
        this.position = position;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
