package unnamed;

/**
 * Stand-in for a crypto library's internal octet-string key source (raw key bytes).
 */
public class ByteSource {
    public final byte[] bytes;

    public ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
