package unnamed;

/**
 * Stand-in for ExoPlayer's ParsableByteArray (data, position, reset, readUnsignedInt).
 */
public class ScratchBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    /**
     * Unlike ParsableByteArray, which throws IllegalArgumentException for a position outside 0 to
     * limit, this stub accepts any value.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public long readUnsignedInt() {
        long value = ((data[position] & 0xFFL) << 24) | ((data[position + 1] & 0xFFL) << 16)
                | ((data[position + 2] & 0xFFL) << 8) | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }

    public ScratchBuffer(int size) {
        data = new byte[size];
        limit = size;
    }

    public ScratchBuffer() {
    }
}
