package unnamed;

/**
 * Stand-in for kotlinx.coroutines' SemaphoreSegment (package-private there): one segment of a
 * semaphore's waiter queue, with its id, the segment before it and its pointer count.
 */
public final class SemaphoreSegmentNode {
    public final long id;
    public final SemaphoreSegmentNode prev;
    public int pointers;

    public SemaphoreSegmentNode(long id, SemaphoreSegmentNode prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
