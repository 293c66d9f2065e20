package unnamed;

/**
 * The pending result of an IPC request: a bundle on success, or the failure.
 */
public final class IpcTask {
    public boolean complete;
    public Object result;
    public Exception failure;

    public synchronized void setResult(Object value) {
        this.result = value;
        this.complete = true;
        notifyAll();
    }

    public synchronized void setFailure(Exception error) {
        this.failure = error;
        this.complete = true;
        notifyAll();
    }
}
