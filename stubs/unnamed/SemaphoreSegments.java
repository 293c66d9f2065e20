package unnamed;

/**
 * Stand-in for the constants of kotlinx.coroutines' Semaphore.kt that are private there: the
 * number of waiter slots in a segment (the library's default, kotlinx.coroutines.semaphore.segmentSize).
 */
public final class SemaphoreSegments {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    private SemaphoreSegments() {
    }
}
