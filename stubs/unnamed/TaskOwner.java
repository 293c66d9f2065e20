package unnamed;

/**
 * Stand-in for the ads SDK's task owner: the providers of its clients, the service that runs a
 * task and the logger of those runs. No ad service exists here: a run fails at once.
 */
public class TaskOwner {
    public ValueProvider taskClientProvider;
    public ValueProvider serviceClientProvider;
    public final Service service = new Service();
    public final Logger logger = new Logger();

    /** Runs a task input; here every run fails (no ad service). */
    public static class Service {
        public TaskFuture run(TaskInput input) {
            TaskFuture future = new TaskFuture();
            future.completeExceptionally(new IllegalStateException("no ad service"));
            return future;
        }
    }

    /** Records run events by code. */
    public static class Logger {
        public int lastCode;

        public void log(int code, Object value) {
            lastCode = code;
        }
    }
}
