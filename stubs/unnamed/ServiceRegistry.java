package unnamed;

/**
 * Stand-in for the ads SDK's service registry singleton: the one place its internals reach the
 * shared error reporter. Errors go to the log.
 */
public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final ErrorReporter errorReporter = new ErrorReporter();

    /** Reports an internal error of the ads SDK, labelled with where it happened. */
    public static class ErrorReporter {
        public void report(String label, Throwable error) {
            android.util.Log.w("ServiceRegistry", label, error);
        }
    }
}
