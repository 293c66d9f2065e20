package unnamed;

/**
 * Stand-in for ExoPlayer's SequenceableLoader as the merged composite loader
 * (ContextualListener) calls it: each loader's next-load and buffered positions (Long.MIN_VALUE
 * when it has none), readiness, seeking and loading further.
 */
public interface SequenceableLoader {
    long minPositionUs();

    long minBufferedUs();

    boolean isReady();

    void seekAll(long positionUs);

    boolean continueLoading(long positionUs);
}
