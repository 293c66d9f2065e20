package unnamed;

/**
 * Stand-in for Compose's Color value class: a packed colour (see ColorPacking) and its conversion
 * to another colour space (here only the space id changes, the spaces being treated alike).
 */
public final class PackedColor {
    public final long packed;

    public PackedColor(long packed) {
        this.packed = packed;
    }

    public static long convert(long packed, ColorSpaceModel target) {
        return (packed & ~0x3FL) | (target.id & 0x3FL);
    }
}
