package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for BouncyCastle's sect131 lookup table (kind 17): count points of a curve kept as
 * three 64-bit words of x then three of y each.
 */
public final class IndexedTable implements LookupTable {
    public final Curve curve;
    public final int size;
    public final long[] values;
    public final int kind;

    public IndexedTable(Curve curve, int size, long[] values, int kind) {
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
        FieldElement x = curve.fromBigInteger(toBigInteger(index * 6));
        FieldElement y = curve.fromBigInteger(toBigInteger(index * 6 + 3));
        return curve.createPoint(x, y);
    }

    /** Three little-endian 64-bit words from offset as a non-negative number. */
    private BigInteger toBigInteger(int offset) {
        BigInteger result = BigInteger.ZERO;
        for (int i = 2; i >= 0; i--) {
            long word = values[offset + i];
            result = result.shiftLeft(64).or(new BigInteger(Long.toUnsignedString(word)));
        }
        return result;
    }
}
