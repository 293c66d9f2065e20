package unnamed;

/**
 * Told when a screen's audio preview player started (with its position) and stopped.
 */
public interface PlaybackStateListener {
    void onStarted(int position);

    void onStopped();
}
