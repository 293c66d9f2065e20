package unnamed;

/**
 * Stand-in for BouncyCastle's AsymmetricKeyParameter as the key-parsing role returns it: a parsed
 * public or private key.
 */
public interface CryptoKey {
}
