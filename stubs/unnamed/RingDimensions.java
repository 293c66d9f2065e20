package unnamed;

/**
 * Stand-in for the ring indicator's size constants in dp.
 */
public final class RingDimensions {
    public static final float radius = 10.0f;

    private RingDimensions() {
    }
}
