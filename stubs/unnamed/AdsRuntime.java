package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's runtime singleton: its exception and crash reporters, which log each
 * report and keep it (no report is sent anywhere).
 */
public final class AdsRuntime {
    /** Logs and keeps reports of caught exceptions. */
    public static final class Reporter {
        public final List<String> reports = new ArrayList<>();

        public synchronized void report(String where, Throwable throwable) {
            reports.add(where + ": " + throwable);
            ErrorLogger.log(where, throwable);
        }
    }

    public static final AdsRuntime instance = new AdsRuntime();

    public final Reporter exceptionReporter = new Reporter();
    public final Reporter crashReporter = new Reporter();

    private AdsRuntime() {
    }
}
