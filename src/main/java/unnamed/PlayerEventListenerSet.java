/*
 * Adapts PlayerListener callbacks into event objects passed to the inherited dispatchEvents, over
 * the listener Set given to the TypedHolder constructor. Each callback forwards one fixed event
 * constant, except onProgress, which builds a new ProgressEvent from its argument on every call.
 */
package unnamed;

import java.util.Set;

public abstract class PlayerEventListenerSet extends TypedHolder implements PlayerListener {
    public PlayerEventListenerSet(Set set) {
        super(set);
    }

    @Override
    public void onCompleted() {
        dispatchEvents(PlayerEvents.COMPLETED);
    }

    @Override
    public void onReady() {
        dispatchEvents(PlayerStates.READY);
    }

    /**
     * onStarted, onProgress, onBuffering, onPaused, onResumed and onSeeking are synchronized on
     * this instance, so those six dispatches do not run at the same time as each other. The
     * remaining callbacks take no lock.
     */
    @Override
    public synchronized void onStarted() {
        dispatchEvents(ProtoWriter.STARTED);
    }

    @Override
    public synchronized void onProgress(int i) {
        dispatchEvents(new ProgressEvent(i, 10));
    }

    @Override
    public synchronized void onBuffering() {
        dispatchEvents(BufferingEvents.BUFFERING);
    }

    @Override
    public synchronized void onPaused() {
        dispatchEvents(PauseEvents.PAUSED);
    }

    @Override
    public void onError() {
        dispatchEvents(ErrorEvents.ERROR);
    }

    @Override
    public void onStopped() {
        dispatchEvents(StopEvents.STOPPED);
    }

    @Override
    public void onSeekCompleted() {
        dispatchEvents(SeekEvents.SEEK_COMPLETED);
    }

    @Override
    public synchronized void onResumed() {
        dispatchEvents(ResumeEvents.RESUMED);
    }

    @Override
    public synchronized void onSeeking() {
        dispatchEvents(SeekingEvents.SEEKING);
    }
}
