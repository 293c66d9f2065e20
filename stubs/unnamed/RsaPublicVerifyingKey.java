package unnamed;

/**
 * Stand-in for Tink's RsaSsaPkcs1PublicKey key object; its callers use it only as a class token.
 */
public final class RsaPublicVerifyingKey {
}
