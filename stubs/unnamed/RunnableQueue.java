package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for the task queue of kotlinx.coroutines' LimitedDispatcher: the runnables waiting for
 * a worker, and the dispatcher that lends it threads.
 */
public class RunnableQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public QueueScheduler scheduler;

    /** The next waiting runnable, or null. */
    public synchronized Runnable poll() {
        return tasks.poll();
    }

    /** Stand-in for the underlying dispatcher: whether the worker should yield, and its re-dispatch. */
    public interface QueueScheduler {
        boolean yieldFor(RunnableQueue queue);

        void reschedule(RunnableQueue queue, Runnable worker);
    }
}
