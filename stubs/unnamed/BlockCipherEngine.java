package unnamed;

/**
 * Stand-in for BouncyCastle's BlockCipher as the merged classes implement it.
 */
public interface BlockCipherEngine {
    void init(boolean forEncryption, CipherParams params);

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, byte[] out, int outOff);

    void reset();
}
