package unnamed;

/**
 * Parameters of a counter-mode key derivation: the shared secret and the info mixed into each block.
 */
public class KdfInput implements DerivationInput {
    public final byte[] sharedSecret;
    public final byte[] info;

    public KdfInput(byte[] sharedSecret, byte[] info) {
        this.sharedSecret = sharedSecret;
        this.info = info;
    }
}
