package unnamed;

/**
 * Stand-in for BouncyCastle's AsymmetricCipherKeyPairGenerator.
 */
public interface KeyPairSource {
    KeyPairHolder generateKeyPair();
}
