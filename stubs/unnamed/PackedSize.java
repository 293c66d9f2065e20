package unnamed;

/**
 * Stand-in for Compose's IntSize value class in its packed form: width high, height low 32 bits.
 */
public final class PackedSize {
    /** Marker read by the packing helper (the value class's type tag). */
    public static final int tag = 0;

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
