package unnamed;

/**
 * Stand-in for Tink's constructor of an RSA SSA PKCS1 Signer from its private key; its callers
 * only bind it.
 */
public final class SignerConstructor {
    public static final SignerConstructor INSTANCE = new SignerConstructor();

    private SignerConstructor() {
    }
}
