package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's internal fast-scroller decoration, whose scroll listener role the
 * merged ScrollListenerDispatcher (kind 2) holds: the bar sizes and the thumb positions it
 * computes, and its shown/hidden state. No view of the app uses a fast scroller.
 */
public class ScrollbarDecoration {
    public RecyclerView recyclerView;
    public int scrollbarMinimumRange;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public void setState(int state) {
        this.state = state;
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }
}
