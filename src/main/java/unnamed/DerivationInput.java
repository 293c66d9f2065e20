package unnamed;

/**
 * Marker for the parameters given to a key derivation function.
 */
public interface DerivationInput {
}
