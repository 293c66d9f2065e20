package unnamed;

/**
 * Stand-in for BouncyCastle's AsymmetricKeyParameter.
 */
public interface AsymmetricKey {
}
