package unnamed;

/**
 * A message authentication code computed over input fed in pieces.
 */
public interface MessageAuthenticator {

    void init(KeyMaterial keyMaterial);

    String getAlgorithmName();

    int getMacSize();

    void update(byte input);

    void update(byte[] input, int offset, int length);

    /** Writes the MAC into out, resets, and returns the count written. */
    int doFinal(byte[] out, int outOffset);

    void reset();
}
