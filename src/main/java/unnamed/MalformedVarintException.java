package unnamed;

/**
 * Thrown by the byte reader for a variable-length integer longer than 64 bits.
 */
public class MalformedVarintException extends Exception {

    public MalformedVarintException() {
        super();
    }

    public MalformedVarintException(Throwable cause) {
        super(cause);
    }
}
