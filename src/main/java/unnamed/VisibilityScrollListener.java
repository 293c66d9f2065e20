package unnamed;

/**
 * A scroll listener that shows or hides a screen's second back button once the page is scrolled
 * past a threshold (updateViewVisibility gets the vertical offset).
 */
public interface VisibilityScrollListener extends ScrollChangeListener {
    void updateViewVisibility(int scrollY);

    @Override
    default void onScrollChanged(int scrollY) {
        updateViewVisibility(scrollY);
    }
}
