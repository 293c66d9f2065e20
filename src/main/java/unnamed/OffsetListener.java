package unnamed;

import android.view.View;

/**
 * Told the vertical scroll offset of a scroll view (set with setOnScrollChangeListener), for the
 * screens that show a second title bar once the content has scrolled.
 */
public interface OffsetListener extends View.OnScrollChangeListener {
    void onOffsetChanged(int offsetY);

    @Override
    default void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onOffsetChanged(scrollY);
    }
}
