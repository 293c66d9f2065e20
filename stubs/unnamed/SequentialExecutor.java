package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/**
 * Stand-in for Guava's SequentialExecutor state that its worker reads: the task queue, the
 * worker state (1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING) and how many times a worker ran.
 */
public final class SequentialExecutor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerRunningState = 1;
    public long workerRunCount;
}
