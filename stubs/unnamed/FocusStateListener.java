package unnamed;

/**
 * Stand-in for the player's listener that AudioFocusHelper tells when its audio focus changes.
 */
public interface FocusStateListener {
    void onFocusStateChanged();
}
