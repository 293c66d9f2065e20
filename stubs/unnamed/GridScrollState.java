package unnamed;

/**
 * Stand-in for Compose's LazyGridState as its scroll lambda sees it: scroll bounds, pending scroll,
 * the remeasurement, and the prefetch of the next line.
 */
public class GridScrollState {
    public boolean canScrollForward;
    public boolean canScrollBackward;
    public float pendingScroll;
    public final MutableValueState remeasurementState = new MutableValueState(null);
    public boolean prefetchEnabled = true;
    public final HandleVector prefetchHandles = new HandleVector();
    public Prefetcher prefetcher;
    public final MutableValueState layoutInfoState = new MutableValueState(null);
    public final MutableValueState isVertical = new MutableValueState(Boolean.TRUE);
    public int lineToPrefetch = -1;
    public boolean wasScrollingForward;
    /** The saved scroll position (first visible item and offset). */
    public final ScrollPosition position = new ScrollPosition();
    /** Holds the Function1 from a LineIndex to the (index, ConstraintsValue) pairs of its items. */
    public final MutableValueState prefetchInfoState = new MutableValueState(null);
}
