package unnamed;

/**
 * Stand-in for the future that a TaskOwner's service returns for a run.
 */
public class TaskFuture extends ResultFuture {
}
