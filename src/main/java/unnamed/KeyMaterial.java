package unnamed;

/**
 * Marker for the key parameters handed to a MAC's init.
 */
public interface KeyMaterial {
    /** The key's bytes. */
    byte[] getBytes();
}
