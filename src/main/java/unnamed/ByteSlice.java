/*
 * Wraps a byte array but exposes only its first length bytes, checking each read against that
 * length.
 */
package unnamed;

public final class ByteSlice extends ByteArrayWrapper {
    public final int length;

    public ByteSlice(byte[] bytes, int i) {
        super(bytes);
        // The length is range-checked against the array size before it is stored.
        ByteArrayWrapper.checkRange(0, i, bytes.length);
        this.length = i;
    }

    @Override
    public final byte byteAt(int i) {
        int i2 = this.length;
        // Negative if i < 0 or i >= length
        if (((i2 - (i + 1)) | i) >= 0) {
            return this.bytes[i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(IntMessages.prefixed(i, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(PairMessages.joined(i, i2, "Index > length: ", ", "));
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final byte internalByteAt(int i) {
        // Reads straight from the array without the bounds check that byteAt performs.
        return this.bytes[i];
    }
}
