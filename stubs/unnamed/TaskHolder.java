package unnamed;

/**
 * Stand-in for a library holder of the task whose result is handed to pending changes.
 */
public final class TaskHolder {
    public Object task;
}
