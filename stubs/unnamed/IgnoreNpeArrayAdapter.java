package unnamed;

/**
 * Stand-in for a library adapter whose end-of-sequence callback is posted (ActionRunnable kind
 * 21): the listener told of the end and the subscription disposed after it.
 */
public final class IgnoreNpeArrayAdapter {
    public DisposableHandle cachedFilter;
    public SequenceListener listener;

    /** Told once the sequence is done. */
    public interface SequenceListener {
        void onSequenceDone();
    }
}
