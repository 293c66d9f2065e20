/*
 * Holds fixed registration data for RSA SSA PKCS1 signing keys, built once in the static
 * initializer. It binds the private and public key classes to Signer and Verifier primitives with
 * their constructors, and creates key managers tagged by key type URL strings. It also keeps the
 * default parameter policy and a version number.
 */
package unnamed;

public abstract class RsaSsaPkcs1Registry {
    public static final PrimitiveBinding privateKeyType;
    public static final PrimitiveBinding publicKeyType;
    public static final PrivateKeyManager privateKeyTypeInfo;
    public static final PublicKeyManager publicKeyTypeInfo;
    public static final AlgorithmPolicy parametersFormat;
    public static final int version;

    static {
        privateKeyType = new PrimitiveBinding(RsaPrivateSigningKey.class, Signer.class, SignerConstructor.INSTANCE);
        publicKeyType = new PrimitiveBinding(RsaPublicVerifyingKey.class, Verifier.class, VerifierConstructor.INSTANCE);
        PrivateKeyProto.getDefaultInstance();
        // These strings are the key type identifiers, so changing one turns it into a different
        // key type.
        privateKeyTypeInfo = new PrivateKeyManager(4, Signer.class, "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
        PublicKeyProto.getDefaultInstance();
        publicKeyTypeInfo = new PublicKeyManager(5, Verifier.class, "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey");
        parametersFormat = AlgorithmPolicy.DEFAULT;
        version = 2;
    }
}
