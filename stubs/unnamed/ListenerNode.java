package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for a node of the lists that Guava's AbstractFuture keeps (merged by R8): a listener
 * (its task and executor) or a waiting thread, and the next node. EMPTY marks a list that was
 * taken.
 */
public class ListenerNode {
    public static final ListenerNode EMPTY = new ListenerNode(null, null);

    public final Runnable task;
    public final Executor executor;
    public volatile Thread thread;
    public volatile ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
