package unnamed;

/**
 * Stand-in for a BouncyCastle block transform (processes one block in place).
 */
public interface r88 {
    void processBlock(byte[] input, byte[] output);
}
