package unnamed;

/**
 * Stand-in for Glide's ResourceCallbackAndExecutor: a callback and the executor it runs on;
 * equal when the callbacks are equal.
 */
public final class JobKey {
    public final Job job;
    public final Object executor;

    public JobKey(Job job, Object executor) {
        this.job = job;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JobKey && ((JobKey) o).job == job;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(job);
    }
}
