package unnamed;

/**
 * Stand-in for Compose's IntOffset value class, boxed: x high, y low 32 bits.
 */
public final class IntOffsetBox {
    public final long packed;

    public IntOffsetBox(long packed) {
        this.packed = packed;
    }
}
