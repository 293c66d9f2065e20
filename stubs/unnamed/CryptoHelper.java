package unnamed;

/**
 * Stand-in for the ads SDK's crypto helper component (no member is called).
 */
public final class CryptoHelper {
}
