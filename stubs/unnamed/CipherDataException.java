package unnamed;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class CipherDataException extends Exception {
    public CipherDataException() {
    }

    public CipherDataException(String message) {
        super(message);
    }
}
