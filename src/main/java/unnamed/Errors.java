package unnamed;

/**
 * Throws the errors that the merged helper classes report.
 */
public final class Errors {

    private Errors() {
    }

    /** An output buffer too short for the result. */
    public static void report(String message) {
        throw new org.bouncycastle.crypto.OutputLengthException(message);
    }

    /** An argument out of its bounds: the message, the bound and the closing character. */
    public static void raise(String message, int bound, int closing) {
        throw new IllegalArgumentException(message + bound + (char) closing);
    }

    /** A failed requirement on an argument (an element name used twice, a path of the wrong kind). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check of the object's state. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a state that the code never expects to reach. */
    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
