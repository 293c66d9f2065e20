package unnamed;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class IntegerOverflowException extends RuntimeException {
    public IntegerOverflowException() {
    }

    public IntegerOverflowException(String message) {
        super(message);
    }
}
