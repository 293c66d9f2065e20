package unnamed;

/**
 * Stand-in for the thrower of BouncyCastle's InvalidCipherTextException.
 */
public final class CipherFailure {
    private CipherFailure() {
    }

    public static void invalidCipherText(String message) throws InvalidCipherTextError {
        throw new InvalidCipherTextError(message);
    }
}
