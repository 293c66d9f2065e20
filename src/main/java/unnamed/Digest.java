package unnamed;

/**
 * Interface that a message digest needs to implement.
 */
public interface Digest
{
    /**
     * Return the algorithm name.
     *
     * @return the algorithm name
     */
    String getAlgorithmName();

    /**
     * Return the size of the digest produced by this message digest.
     *
     * @return the size of the digest produced by this message digest.
     */
    int getDigestSize();

    /**
     * Close the digest, producing the final digest value.
     * 
     * @param out Array the digest should be copied into. 
     * @param outOffset Offset into the output array the digest should be copied.
     * @return Number of bytes copied into output.
     */
    int doFinal(byte[] out, int outOffset);
    
    /**
     * Reset the digest back to its initial state.
     */
    void reset();

    /**
     * Update the message digest with a single byte.
     *
     * @param in the input byte to be entered.
     */
    void update(byte in);

    /**
     * Update the message digest with a block of input.
     *
     * @param in the input buff to be entered.
     * @param inOff offset into the in byte array the data starts at.
     * @param len the number of bytes to be added.
     */
    void update(byte[] in, int inOff, int len);
}
