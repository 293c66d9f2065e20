package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Told of the vertical scroll offset of a screen's scroll view, e.g. to show its top bar once the
 * page has scrolled past the header.
 */
public interface ScrollOffsetListener extends NestedScrollView.OnScrollChangeListener {
    void onScrollChanged(int scrollY);

    @Override
    default void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChanged(scrollY);
    }
}
