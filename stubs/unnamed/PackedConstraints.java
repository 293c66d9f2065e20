package unnamed;

/**
 * Stand-in for Compose's Constraints value class (packed).
 */
public final class PackedConstraints {
    public final long packed;

    public PackedConstraints(long packed) {
        this.packed = packed;
    }
}
