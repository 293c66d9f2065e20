package unnamed;

/**
 * Told when the soft keyboard of a screen opens (with its height in pixels) or closes; registered
 * through {@link ActivityHelper#register}.
 */
public interface KeyboardListener {
    void onKeyboardShown(int height);

    void onKeyboardHidden();
}
