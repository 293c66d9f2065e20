package unnamed;

/**
 * Stand-in for BouncyCastle's AsymmetricCipherKeyPair (kind is the merged selector).
 */
public final class KeyPairHolder {
    public final int kind;
    public final Object publicKey;
    public final Object privateKey;

    public KeyPairHolder(int kind, Object publicKey, Object privateKey) {
        this.kind = kind;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
