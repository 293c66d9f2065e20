package unnamed;


/**
 * Stand-in for a crypto library's key-derivation failure (checked) (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public class KeyDerivationException extends Exception {
    public KeyDerivationException() {
    }

    public KeyDerivationException(String message) {
        super(message);
    }

    public KeyDerivationException(String message, Throwable cause) {
        super(message, cause);
    }
}
