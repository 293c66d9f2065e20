package unnamed;

/**
 * A plain secret key given as its bytes.
 */
public class RawKey implements KeyMaterial {
    public final byte[] key;

    public RawKey(byte[] key) {
        this.key = key.clone();
    }

    @Override
    public byte[] getBytes() {
        return key.clone();
    }
}
