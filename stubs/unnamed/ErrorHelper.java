package unnamed;

/** Stand-in for the interpreter's index error: throws IndexOutOfBoundsException. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
