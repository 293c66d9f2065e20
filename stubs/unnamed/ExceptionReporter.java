package unnamed;

/**
 * Stand-in for a library's internal reporter that holds the event store and the drop counter, and
 * describes a throwable for a log line.
 */
public class ExceptionReporter {
    public Object eventStore;
    public Object metricsCounter;

    /** Logs an exception of the pay flow (category, type, description); nothing is uploaded. */
    public void report(String category, String type, String description) {
        android.util.Log.w("ExceptionReporter", category + " " + type + ": " + description);
    }

    public static String describe(Throwable throwable) {
        return String.valueOf(throwable);
    }
}
