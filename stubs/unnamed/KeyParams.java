package unnamed;

/**
 * Stand-in for BouncyCastle's KeyParameter: the raw key bytes.
 */
public class KeyParams implements CipherParams {
    public final byte[] key;

    public KeyParams(byte[] key) {
        this.key = key;
    }
}
