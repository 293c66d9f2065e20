package unnamed;

/**
 * Stand-in for BouncyCastle's X25519PublicKeyParameters: the 32 key bytes (encoded).
 */
public class PublicKeyParams implements CipherParams {
    public final byte[] encoded;

    public PublicKeyParams(byte[] key) {
        this.encoded = key.clone();
    }
}
