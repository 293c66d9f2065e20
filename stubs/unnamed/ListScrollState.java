package unnamed;

/**
 * Stand-in for Compose's LazyListState as its scroll lambda sees it: scroll bounds, pending scroll,
 * the remeasurement, and the prefetch of the next item.
 */
public class ListScrollState {
    public boolean canScrollForward;
    public boolean canScrollBackward;
    public float pendingScroll;
    public final MutableValueState remeasurementState = new MutableValueState(null);
    public boolean prefetchEnabled = true;
    public Prefetcher prefetcher;
    public int indexToPrefetch = -1;
    public boolean wasScrollingForward;
    public PrefetchHandle currentPrefetch;
    public final MutableValueState constraintsState = new MutableValueState(new ConstraintsValue(0L));
    public final MutableValueState layoutInfoState = new MutableValueState(null);
    /** The index of the first visible item (set by a scroll to an index). */
    public int firstVisibleIndex;
    /** The saved scroll position (first visible item and offset). */
    public final ScrollPosition position = new ScrollPosition();

    public ListLayoutInfo layoutInfo() {
        return (ListLayoutInfo) layoutInfoState.getValue();
    }
}
