package unnamed;

/**
 * Stand-in for a library holder of the task whose result is handed to pending changes.
 */
public final class TaskHolder {
    public Object task;
    /** The second and third captured values of the transport SDK's upload step (store, deliverer). */
    public Object second;
    public Object third;
}
