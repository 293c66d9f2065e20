package unnamed;

/**
 * Stand-in for BouncyCastle's AsymmetricCipherKeyPair.
 */
public class KeyPairData {
    public Object publicKey;
    public Object privateKey;
}
