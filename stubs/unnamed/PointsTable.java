package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for BouncyCastle's sect283 lookup table (kind 27): count points of a BinaryCurve kept
 * as five 64-bit words of x then five of y each.
 */
public final class PointsTable implements LookupTable {
    public final BinaryCurve curve;
    public final int size;
    public final long[] values;
    public final int kind;

    public PointsTable(BinaryCurve curve, int size, long[] values, int kind) {
        this.curve = curve;
        this.size = size;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Resolvable lookup(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of size " + size);
        }
        FieldElement x = curve.fromBigInteger(toBigInteger(index * 10));
        FieldElement y = curve.fromBigInteger(toBigInteger(index * 10 + 5));
        return curve.createPoint(x, y);
    }

    /** Five little-endian 64-bit words from offset as a non-negative number. */
    private BigInteger toBigInteger(int offset) {
        BigInteger result = BigInteger.ZERO;
        for (int i = 4; i >= 0; i--) {
            long word = values[offset + i];
            result = result.shiftLeft(64).or(new BigInteger(1, new byte[] {
                (byte) (word >>> 56), (byte) (word >>> 48), (byte) (word >>> 40), (byte) (word >>> 32),
                (byte) (word >>> 24), (byte) (word >>> 16), (byte) (word >>> 8), (byte) word}));
        }
        return result;
    }
}
