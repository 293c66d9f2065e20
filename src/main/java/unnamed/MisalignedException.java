package unnamed;

/**
 * Thrown by the byte reader for a position or length that is not a multiple of the unit size.
 */
public class MisalignedException extends Exception {

    public MisalignedException() {
        super();
    }

    public MisalignedException(Throwable cause) {
        super(cause);
    }
}
