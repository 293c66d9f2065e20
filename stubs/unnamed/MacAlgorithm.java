package unnamed;

/**
 * Stand-in for a BouncyCastle crypto internal (cipher, MAC, digest, parameters or entropy source) that the merged classes reach under this name; only the members they call.
 */
public interface MacAlgorithm {
    void update(byte[] input, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    String getAlgorithmName();

    int getMacSize();

    void init(CipherParams params);

    void reset();

    void update(byte b);
}
