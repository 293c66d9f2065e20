package unnamed;

/**
 * Stand-in for Mavericks' error report of a mutated state: fails with the message.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
