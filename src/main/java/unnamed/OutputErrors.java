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
}
