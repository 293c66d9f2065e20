package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's scrollToItem suspend lambda: makes the index the first visible item.
 */
public final class ScrollToIndexTask implements Function2 {
    public final ListScrollState state;
    public final int index;
    public final Object continuation;

    public ScrollToIndexTask(ListScrollState state, int index, Object continuation) {
        this.state = state;
        this.index = index;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Only the index changes here, while Compose's scrollToItem also sets the item's scroll
        // offset, 0 by default.
        state.firstVisibleIndex = index;
        state.pendingScroll = 0.0f;
        Remeasurement remeasurement = (Remeasurement) state.remeasurementState.getValue();
        if (remeasurement != null) {
            remeasurement.remeasure();
        }
        return kotlin.Unit.INSTANCE;
    }
}
