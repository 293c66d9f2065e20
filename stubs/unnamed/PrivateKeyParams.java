package unnamed;

/**
 * Stand-in for BouncyCastle's X25519PrivateKeyParameters: the 32 key bytes (encoded).
 */
public class PrivateKeyParams implements CipherParams {
    public final byte[] encoded;

    public PrivateKeyParams(byte[] key) {
        this.encoded = key.clone();
    }
}
