package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll listener of the screens whose content is a NestedScrollView (or BounceScrollView): it
 * gets only the new vertical offset, e.g. to show the top bar once the page scrolled far enough.
 */
public interface ScrollChangeListener extends NestedScrollView.OnScrollChangeListener {

    void onScrollChanged(int scrollY);

    @Override
    default void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChanged(scrollY);
    }
}
