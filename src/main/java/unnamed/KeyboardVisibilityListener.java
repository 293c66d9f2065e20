package unnamed;

/**
 * Told when the soft keyboard opens (with its height in pixels) and when it closes.
 */
public interface KeyboardVisibilityListener {
    void onShow(int height);

    void onHide();
}
