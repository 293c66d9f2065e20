package unnamed;

/**
 * Stand-in for the ads SDK's source of a signal task: createTask starts the work and gives its
 * future.
 */
public interface TaskSource {
    ResultFuture createTask();
}
