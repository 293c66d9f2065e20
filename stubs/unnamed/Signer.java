package unnamed;

/**
 * Stand-in for Tink's PublicKeySign primitive (no class path here holds Tink); its callers use it
 * only as a class token.
 */
public interface Signer {
}
