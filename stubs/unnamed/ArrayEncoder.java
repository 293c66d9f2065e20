package unnamed;

/**
 * Stand-in for protobuf's CodedOutputStream.ArrayEncoder: writes into a fixed array and keeps the
 * position reached.
 */
public class ArrayEncoder {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public ArrayEncoder(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void write(byte value) {
        if (position >= limit) {
            throw new IndexOutOfBoundsException("out of space at " + position);
        }
        buffer[position++] = value;
    }
}
