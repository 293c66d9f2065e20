package unnamed;

/**
 * Stand-in for a library's internal reporter that holds the event store and the drop counter, and
 * describes a throwable for a log line.
 */
public class ExceptionReporter {
    public Object eventStore;
    public Object metricsCounter;

    public static String describe(Throwable throwable) {
        return String.valueOf(throwable);
    }
}
