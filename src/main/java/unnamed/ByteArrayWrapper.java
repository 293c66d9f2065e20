package unnamed;

/**
 * An immutable run of bytes backed by a whole array.
 */
public class ByteArrayWrapper {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    /**
     * Checks 0 <= start <= end <= size and returns end - start.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public int size() {
        return this.bytes.length;
    }

    /** The byte at index, without a range check. */
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }
}
