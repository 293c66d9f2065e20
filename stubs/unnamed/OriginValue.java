package unnamed;

/**
 * Stand-in for Compose's TransformOrigin value class (packed pivot fractions).
 */
public final class OriginValue {
    public final long packed;

    public OriginValue(long packed) {
        this.packed = packed;
    }
}
