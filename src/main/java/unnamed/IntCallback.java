package unnamed;

/**
 * The int callbacks of the merged listener classes (a music item's click and set-as-music
 * buttons, a scroll view's vertical position); a NestedScrollView listener as well.
 */
public interface IntCallback extends androidx.core.widget.NestedScrollView.OnScrollChangeListener {
    void onMusicItemClick(int n);

    void onSetBackMusicClick(int n);

    void onIgnoredInt(int n);

    void onScrollChanged(int n);

    /** A scroll view moved: onScrollChanged gets the new vertical scroll position. */
    @Override
    default void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChanged(scrollY);
    }
}
