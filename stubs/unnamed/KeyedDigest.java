package unnamed;

/**
 * Stand-in for BouncyCastle's Digest as MultiTypeHolder's KGMAC-style tag role uses it.
 */
public interface KeyedDigest {
    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);
}
