package unnamed;

/**
 * Stand-in for a BouncyCastle key-pair generator role.
 */
public interface zp9 {
    Object createKeyPair();
}
