package unnamed;

/**
 * Stand-in for a library task's pending state: a lock, the pending result and the active request.
 */
public class PendingTaskState {
    public final Object lock = new Object();
    public Object pendingResult;
    public Object activeRequest;
}
