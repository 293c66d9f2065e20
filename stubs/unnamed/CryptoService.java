package unnamed;

/**
 * Stand-in for the ads SDK's crypto service (made after AEAD registration; no member is called).
 */
public final class CryptoService {
}
