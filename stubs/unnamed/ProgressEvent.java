package unnamed;

/**
 * Stand-in for the ads SDK's "progress" call (not on the class path) that PlayerEventListenerSet
 * hands to each of its listeners: the progress value and the kind of the call.
 */
public final class ProgressEvent implements ListenerEvent {
    public final int progress;
    public final int kind;

    public ProgressEvent(int progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }
}
