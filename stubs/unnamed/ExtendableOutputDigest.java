package unnamed;

/**
 * Stand-in for BouncyCastle's Xof: a digest whose output length the caller chooses.
 */
public interface ExtendableOutputDigest extends KeyedDigest {
    int finishOutput(int outOff, int outLen, byte[] out);
}
