package unnamed;

/**
 * Stand-in for the ads SDK's generated provider of its CryptoKeys.
 */
public interface CryptoProvider extends ValueProvider {
}
