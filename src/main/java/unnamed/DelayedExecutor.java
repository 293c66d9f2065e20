/*
 * Defers Runnables on top of an Executor. Zero or negative delays run at once. Positive delays
 * wait in a priority queue until cancelAll moves every due task out under the queue's lock and
 * then hands those tasks to the executor outside the lock.
 */
package unnamed;

import java.util.PriorityQueue;
import java.util.concurrent.Executor;

public final class DelayedExecutor implements Scheduler {
    public final Executor executor;
    public final PriorityQueue<DelayedTask> pendingTasks = new PriorityQueue<>();

    public DelayedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void schedule(long delayMs, Runnable task) {
        if (delayMs <= 0) {
            executor.execute(task);
        } else {
            // runAt is absolute wall-clock time; for example, a 500 ms delay at time 1000 gives
            // 1500.
            long runAt = System.currentTimeMillis() + delayMs;
            DelayedTask delayed = new DelayedTask(runAt, task);
            PriorityQueue<DelayedTask> queue = pendingTasks;
            synchronized (queue) {
                queue.add(delayed);
            }
        }
    }

    // Runs every pending task whose time has come.
    @Override
    public final void cancelAll() {
        PriorityQueue<DelayedTask> overdueTasks;
        PriorityQueue<DelayedTask> queue = pendingTasks;
        synchronized (queue) {
            if (queue.isEmpty()) {
                return;
            }
            overdueTasks = new PriorityQueue<>();
            long now = System.currentTimeMillis();
            // Stops at the first head that is not yet due, which relies on the head having the
            // earliest runAt.
            for (DelayedTask task = queue.peek(); task != null && task.runAt <= now; task = queue.peek()) {
                overdueTasks.add(task);
                queue.poll();
            }
        }
        // Tasks are submitted after the lock is released. A RuntimeException from execute is
        // ignored, so the remaining tasks are still submitted.
        for (DelayedTask task : overdueTasks) {
            try {
                executor.execute(task.runnable);
            } catch (RuntimeException e) {
            }
        }
    }
}
