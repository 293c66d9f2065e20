package unnamed;

/**
 * Stand-in for BouncyCastle's InvalidCipherTextException.
 */
public class InvalidCipherTextError extends Exception {
    /**
     * BouncyCastle's class also has no-argument and cause-taking constructors, which this stub
     * lacks.
     */
    public InvalidCipherTextError(String message) {
        super(message);
    }
}
