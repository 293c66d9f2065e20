package unnamed;

/**
 * Stand-in for Tink's constructor of an RSA SSA PKCS1 Verifier from its public key; its callers
 * only bind it.
 */
public final class VerifierConstructor {
    public static final VerifierConstructor INSTANCE = new VerifierConstructor();

    private VerifierConstructor() {
    }
}
