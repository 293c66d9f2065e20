package unnamed;

import android.widget.ListView;

/**
 * Stand-in for androidx ListViewAutoScrollHelper: the list it scrolls, the ramp, and its
 * running/starting/cancel flags (ActionRunnable kind 3 is its scroll step).
 */
public final class ListAutoScroller {
    public final ScrollableView view;
    public final ListView listScroller;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean running;
    public boolean starting;
    public boolean needsCancel;

    public ListAutoScroller(ScrollableView view) {
        this.view = view;
        this.listScroller = view;
    }

    /** Whether the list can still scroll in the ramp's direction. */
    public boolean isActive() {
        return ramp.endLevel > 0 ? view.canScrollList(1) : view.canScrollList(-1);
    }
}
