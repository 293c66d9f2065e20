package unnamed;

/**
 * Stand-in for ExoPlayer's TrackOutput.CryptoData (mode, key, blocks).
 */
public class ContentKey {
    public final int cryptoMode;
    public final int encryptedBlocks;
    public final int clearBlocks;
    public final byte[] encryptionKey;

    /**
     * ExoPlayer's CryptoData takes the key second, not last.
     */
    public ContentKey(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] encryptionKey) {
        this.cryptoMode = cryptoMode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        this.encryptionKey = encryptionKey;
    }
}
