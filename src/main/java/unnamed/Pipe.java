package unnamed;

/**
 * A step chained after a Play services Task that passes the task on (a Continuation).
 */
public interface Pipe extends TaskContinuation {
}
