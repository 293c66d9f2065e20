package unnamed;

/**
 * Stand-in for OkHttp's internal concurrent Task: a named unit of work that a TaskRunner runs on
 * its queue. runTask returns the delay in nanoseconds before the next run, or -1 for none.
 */
public abstract class Task {
    public final String name;
    public final boolean cancelable;
    public TaskQueue queue;
    /** When the task is next due (System.nanoTime), or -1 while it runs or is unscheduled. */
    public long endNanos = -1L;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runTask();

    @Override
    public String toString() {
        return name;
    }
}
