/*
 * Wraps an int and treats its 32 bits as an unsigned value for ordering and printing. Equality and
 * hashing use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Flipping the sign bit maps unsigned order onto signed order, so -1, read as 4294967295,
        // sorts above 1.
        return Integer.compare(this.value ^ Integer.MIN_VALUE, ((UnsignedInt)other).value ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedInt) {
            UnsignedInt otherValue = (UnsignedInt)other;
            if (this.value == otherValue.value) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long widened = (long)this.value;
        // Masking the widened value keeps only the low 32 bits, so -1 prints as 4294967295.
        return String.valueOf(widened & 4294967295L);
    }
}
