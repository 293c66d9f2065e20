package unnamed;

/**
 * Stand-in for BouncyCastle's Wrapper (a key wrap engine) in the CipherParams family, with the
 * length given before the data as the merged engines take it.
 */
public interface KeyWrapper {
    void init(boolean forWrapping, CipherParams params);

    String getAlgorithmName();

    byte[] wrap(int length, byte[] data);

    byte[] unwrap(int length, byte[] data) throws InvalidCipherTextError;
}
