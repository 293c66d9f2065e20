package unnamed;

/**
 * Stand-in for GMS's TaskCompletionSource as the merged remote calls complete it: set once with
 * a result (or a failure).
 */
public class TaskResult {
    private Object result;
    private Exception failure;
    private boolean complete;

    public synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        result = value;
        complete = true;
    }

    public synchronized void setException(Exception error) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        failure = error;
        complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return failure;
    }
}
