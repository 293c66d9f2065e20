/*
 * Helper methods that each throw a standard unchecked exception and never return normally, so a
 * caller can report a broken precondition in one call.
 */
package unnamed;

/**
 * Throws the standard exceptions with a message, for code that reports a broken precondition in
 * one call.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Unlike the one-argument fail, which throws IllegalStateException, this one wraps the cause
     * in a plain RuntimeException.
     */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Same as fail(message, cause) but throws IllegalStateException.
     */
    public static void raise(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
