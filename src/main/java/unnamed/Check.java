package unnamed;

import java.security.InvalidAlgorithmParameterException;

/**
 * Shared argument checks that throw.
 */
public final class Check {

    private Check() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException whose message is the prefix followed by the value. */
    public static void throwIllegalArgumentFor(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /** Throws an InvalidAlgorithmParameterException (checked) without declaring it. */
    public static void throwInvalidParameter(String message) {
        Check.<RuntimeException>sneakyThrow(new InvalidAlgorithmParameterException(message));
    }

    /** Throws an IOException (checked) without declaring it. */
    public static void ioFailure(String message) {
        Check.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Logs a warning (the toast and trace helpers report misuse this way instead of throwing). */
    public static void warn(String message) {
        android.util.Log.w("Check", message);
    }

    /** Throws an IllegalArgumentException (a required value is missing). */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException with the message. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalArgumentException (a bad argument). */
    public static void rejectArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException (bad input data). */
    public static void rejectInput(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException (used before it was set up). */
    public static void rejectState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalArgumentException (an unsupported argument). */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException (a writer wrote more or less than it said it would). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
