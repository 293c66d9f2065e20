package unnamed;

/**
 * Stand-in for Tink's RsaSsaPkcs1PrivateKey key object; its callers use it only as a class token.
 */
public final class RsaPrivateSigningKey {
}
