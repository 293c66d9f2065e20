package unnamed;

/**
 * Stand-in for the thrower of BouncyCastle's OutputLengthException.
 */
public final class OutputCheck {
    private OutputCheck() {
    }

    public static void fail(String message) {
        throw new org.bouncycastle.crypto.OutputLengthException(message);
    }
}
