package unnamed;

/**
 * Throws for output buffers that are too small.
 */
public final class OutputErrors {

    private OutputErrors() {
    }

    public static void throwTooShort(String message) {
        throw new IllegalStateException(message);
    }

    /** BouncyCastle's OutputLengthException: the output buffer is too short. */
    public static void tooShort(String message) {
        throw new org.bouncycastle.crypto.OutputLengthException(message);
    }
}
