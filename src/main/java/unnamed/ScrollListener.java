package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view listener that only needs the vertical offset (onOffsetChanged).
 */
public interface ScrollListener extends NestedScrollView.OnScrollChangeListener {
    void onOffsetChanged(int offsetY);

    @Override
    default void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onOffsetChanged(scrollY);
    }
}
