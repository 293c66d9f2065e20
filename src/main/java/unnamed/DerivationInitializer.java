package unnamed;

/**
 * Set-up step of a key derivation function: takes the shared secret and info to derive from.
 */
public interface DerivationInitializer {

    void init(DerivationInput parameters);
}
