/*
 * Packs an x and a y float into one long, with getX reading the high 32 bits and getY the low 32
 * bits as float bit patterns. A NaN/NaN packing marks the unspecified offset, which the getters
 * reject and the display string names.
 */
package unnamed;

public final class DpOffset {
    public static final int Zero = 0;
    public static final long Unspecified;
    public final long packedValue;

    static {
        AbstractDataEncoder.packFloatPair(0.0f, 0.0f);
        // Unspecified is matched by exact long equality, so only this one bit pattern counts as
        // unspecified.
        Unspecified = AbstractDataEncoder.packFloatPair(Float.NaN, Float.NaN);
    }

    public DpOffset(long j) {
        this.packedValue = j;
    }

    public static final float getX(long j) {
        if (j != Unspecified) {
            return Float.intBitsToFloat((int) (j >> 32));
        }
        // Unspecified offsets are reported through Check.throwIllegalState rather than decoded.
        Check.throwIllegalState("DpOffset is unspecified");
        return 0.0f;
    }

    public static final float getY(long j) {
        if (j != Unspecified) {
            // For 0x3F80000040000000L the low half 0x40000000 decodes to 2.0f, and getX reads
            // 0x3F800000 as 1.0f, so toDisplayString shows both through DpFormat.
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        Check.throwIllegalState("DpOffset is unspecified");
        return 0.0f;
    }

    public static String toDisplayString(long j) {
        if (j == Unspecified) {
            return "DpOffset.Unspecified";
        }
        StringBuilder sb = new StringBuilder("(");
        sb.append(DpFormat.format(getX(j)));
        sb.append(", ");
        sb.append(DpFormat.format(getY(j)));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DpOffset)) {
            return false;
        }
        // Equality compares the raw bits, so two offsets whose floats are equal but whose bit
        // patterns differ do not match.
        return this.packedValue == ((DpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
