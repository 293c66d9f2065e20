package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OkHttp's internal concurrent TaskQueue: the tasks of one queue, due in order, at
 * most one running at a time.
 */
public class TaskQueue {
    public final TaskRunner taskRunner;
    public final String name;
    public Task activeTask;
    public final List<Task> futureTasks = new ArrayList<>();
    public boolean cancelActive;
    public boolean shutdown;

    public TaskQueue(TaskRunner taskRunner, String name) {
        this.taskRunner = taskRunner;
        this.name = name;
    }

    /**
     * Puts the task in the due-time order, delayNanos from now. Returns true when it became the
     * first task of the queue.
     */
    public boolean reschedule(Task task, long delayNanos, boolean recurrence) {
        task.queue = this;
        long executeNanos = System.nanoTime() + delayNanos;
        int existing = futureTasks.indexOf(task);
        if (existing != -1) {
            if (task.endNanos <= executeNanos) {
                return false;
            }
            futureTasks.remove(existing);
        }
        task.endNanos = executeNanos;
        int insertAt = futureTasks.size();
        for (int i = 0; i < futureTasks.size(); i++) {
            if (futureTasks.get(i).endNanos - System.nanoTime() > delayNanos) {
                insertAt = i;
                break;
            }
        }
        futureTasks.add(insertAt, task);
        return insertAt == 0;
    }

    /** Drops the cancelable waiting tasks and marks a cancelable running task as cancelled. */
    public boolean cancelAll() {
        Task active = activeTask;
        if (active != null && active.cancelable) {
            cancelActive = true;
        }
        boolean removed = false;
        for (int i = futureTasks.size() - 1; i >= 0; i--) {
            if (futureTasks.get(i).cancelable) {
                futureTasks.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /**
     * The upload-scheduler role of this name (a transport SDK's work scheduler): records that the
     * message is to be sent again as the given attempt. No upload service exists here, so the
     * recorded attempts are never sent.
     */
    public final List<Object[]> scheduledUploads = new ArrayList<>();

    public void enqueue(TaskMessage message, int attempt, boolean force) {
        scheduledUploads.add(new Object[]{message, attempt, force});
    }

    @Override
    public String toString() {
        return name;
    }
}
