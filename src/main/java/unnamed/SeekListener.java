package unnamed;

/**
 * Told a seek bar's new value (for example the text editor's line height) and whether the user
 * moved it.
 */
public interface SeekListener {
    void setLineHeight(int progress, boolean fromUser);
}
