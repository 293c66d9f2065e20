package unnamed;

/**
 * Stand-in for BouncyCastle's GCM multiplier (init with H, then multiply a block by H).
 */
public interface bp {
    void buildTable(long[] h);

    void decryptBlock(long[] x);
}
