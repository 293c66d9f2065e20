package unnamed;

import java.util.Set;

public final class PlayerEventListenerSet extends TypedHolder implements PlayerListener {
    public PlayerEventListenerSet(Set set) {
        super(set);
    }

    @Override
    public void onCompleted() {
        notifyListeners(PlayerEvents.COMPLETED);
    }

    @Override
    public void onReady() {
        notifyListeners(PlayerStates.READY);
    }

    @Override
    public synchronized void onStarted() {
        notifyListeners(ProtoWriter.STARTED);
    }

    @Override
    public synchronized void onProgress(int i) {
        notifyListeners(new ProgressEvent(i, 10));
    }

    @Override
    public synchronized void onBuffering() {
        notifyListeners(BufferingEvents.BUFFERING);
    }

    @Override
    public synchronized void onPaused() {
        notifyListeners(PauseEvents.PAUSED);
    }

    @Override
    public void onError() {
        notifyListeners(ErrorEvents.ERROR);
    }

    @Override
    public void onStopped() {
        notifyListeners(StopEvents.STOPPED);
    }

    @Override
    public void onSeekCompleted() {
        notifyListeners(SeekEvents.SEEK_COMPLETED);
    }

    @Override
    public synchronized void onResumed() {
        notifyListeners(ResumeEvents.RESUMED);
    }

    @Override
    public synchronized void onSeeking() {
        notifyListeners(SeekingEvents.SEEKING);
    }
}
