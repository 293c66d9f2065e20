package unnamed;

/**
 * Stand-in for a library's delayed task: the runnable and the wall-clock time (ms) it is due,
 * ordered by that time so a priority queue gives the earliest first.
 */
public final class DelayedTask implements Comparable<DelayedTask> {
    public final long runAt;
    public final Runnable runnable;

    public DelayedTask(long runAt, Runnable runnable) {
        this.runAt = runAt;
        this.runnable = runnable;
    }

    @Override
    public int compareTo(DelayedTask other) {
        return Long.compare(runAt, other.runAt);
    }
}
