package unnamed;

/**
 * Stand-in for BouncyCastle's CipherParameters marker.
 */
public interface CipherParams {
}
