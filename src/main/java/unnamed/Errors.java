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
}
