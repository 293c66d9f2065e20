package unnamed;

/**
 * Stand-in for Compose's ScrollingLogic: applies a packed delta along its axis in a scroll scope.
 */
public class ScrollLogic {
    public boolean reverseDirection;
    public boolean vertical;

    /** Scrolls by the delta's axis part; returns the consumed part, packed. */
    public long performScroll(ScrollScope scope, long delta, int source) {
        float axis = vertical ? VelocityValue.y(delta) : VelocityValue.x(delta);
        float consumed = scope.scrollBy(axis);
        return vertical ? VelocityValue.pack(0.0f, consumed) : VelocityValue.pack(consumed, 0.0f);
    }
}
