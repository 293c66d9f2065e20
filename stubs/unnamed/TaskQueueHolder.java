package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for Volley's CacheDispatcher as its re-queue step sees it: the network queue.
 */
public final class TaskQueueHolder {
    public final BlockingQueue<TaskItem> queue = new LinkedBlockingQueue<>();
}
