package unnamed;

/**
 * Stand-in for a node of the waiting-thread list of Guava's AbstractFuture (private there): the
 * waiting thread and the next node. EMPTY marks a list that was taken.
 */
public class WaiterNode {
    public static final WaiterNode EMPTY = new WaiterNode(null);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(Thread thread) {
        this.thread = thread;
    }
}
