package unnamed;

/**
 * Thrown by the byte reader for a read past the end of the input.
 */
public class OutOfRangeException extends Exception {

    public OutOfRangeException() {
        super();
    }

    public OutOfRangeException(Throwable cause) {
        super(cause);
    }
}
