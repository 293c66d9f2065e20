package unnamed;

/**
 * Told how far a screen's list or scroll view has scrolled (onScrolled with the vertical offset),
 * and of scroll state and progress changes. Each method does nothing unless overridden.
 */
public interface ScrollCallback {
    default void onScrolled(int scrollY) {
    }

    default void onScrollStateChanged(boolean scrolling, int state, int dx, int dy) {
    }

    default void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
