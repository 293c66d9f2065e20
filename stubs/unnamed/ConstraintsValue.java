package unnamed;

/**
 * Stand-in for Compose's Constraints value class: packed minimum and maximum sizes.
 */
public final class ConstraintsValue {
    public final long packed;

    public ConstraintsValue(long packed) {
        this.packed = packed;
    }
}
