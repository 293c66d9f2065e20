package unnamed;

/**
 * Stand-in for a signature scheme's public-key parameters: how many keys and their size.
 */
public class KeyParameters {
    public final int keyCount;
    public final int keySize;

    public KeyParameters(int keyCount, int keySize) {
        this.keyCount = keyCount;
        this.keySize = keySize;
    }
}
