package unnamed;

/**
 * Stand-in for the ads SDK's media player listener (not on the class path) that
 * PlayerEventListenerSet implements to pass each player event on to its listeners.
 */
public interface PlayerListener {
    void onCompleted();

    void onReady();

    void onStarted();

    void onProgress(int progress);

    void onBuffering();

    void onPaused();

    void onError();

    void onStopped();

    void onSeekCompleted();

    void onResumed();

    void onSeeking();
}
