package unnamed;

/**
 * Stand-in for the entries that a PrioritizedQueue holds (an SDK's merged work item, not on the
 * class path): its kind, its priority (higher goes first among kind 3) and the order it was made
 * in.
 */
public class QueueItem {
    public final int kind;
    public final double priority;
    public final long order;

    public QueueItem(int kind, double priority, long order) {
        this.kind = kind;
        this.priority = priority;
        this.order = order;
    }

    public long getOrder() {
        return order;
    }
}
