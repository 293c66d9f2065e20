package unnamed;

/**
 * Stand-in for Compose's Color: one packed long value.
 */
public final class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}
