/*
 * Wraps a bit-flag set, answers whether any of several indices is set, and delegates equality and
 * hashing to the wrapped bits.
 */
package unnamed;

public final class FlagSet {
    public final BitFlags bits;

    /**
     * Returns true at the first set index, and an empty argument list yields false.
     */
    public final boolean containsAny(int... iArr) {
        for (int i : iArr) {
            if (this.bits.values.get(i)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FlagSet ? this.bits.equals(((FlagSet) obj).bits) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }

    public FlagSet(BitFlags bitFlags) {
        this.bits = bitFlags;
    }
}
