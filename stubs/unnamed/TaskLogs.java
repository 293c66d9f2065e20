package unnamed;

import java.util.logging.Logger;

/**
 * Stand-in for OkHttp's internal task logger: one FINE line per task event and the duration
 * format it uses.
 */
public final class TaskLogs {

    private TaskLogs() {
    }

    public static void log(Logger logger, Task task, TaskQueue queue, String message) {
        logger.fine((queue == null ? "" : queue.name) + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /** A nanosecond count as a short right-aligned text in s, ms or µs. */
    public static String formatDuration(long nanos) {
        String text;
        if (nanos <= -999_500_000L) {
            text = ((nanos - 500_000_000L) / 1_000_000_000L) + " s ";
        } else if (nanos <= -999_500L) {
            text = ((nanos - 500_000L) / 1_000_000L) + " ms";
        } else if (nanos <= 0L) {
            text = ((nanos - 500L) / 1_000L) + " µs";
        } else if (nanos < 999_500L) {
            text = ((nanos + 500L) / 1_000L) + " µs";
        } else if (nanos < 999_500_000L) {
            text = ((nanos + 500_000L) / 1_000_000L) + " ms";
        } else {
            text = ((nanos + 500_000_000L) / 1_000_000_000L) + " s ";
        }
        return String.format("%6s", text);
    }
}
