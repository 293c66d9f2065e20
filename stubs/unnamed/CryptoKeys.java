package unnamed;

/**
 * Stand-in for the ads SDK's key material that a ConnectionManager is built with.
 */
public class CryptoKeys {
}
