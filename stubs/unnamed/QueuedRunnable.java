package unnamed;

/**
 * Stand-in for a library's queued work item: runs its action once.
 */
public class QueuedRunnable implements Runnable {
    public Runnable action;

    @Override
    public void run() {
        if (action != null) {
            action.run();
        }
    }
}
