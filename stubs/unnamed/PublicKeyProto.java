package unnamed;

/**
 * Stand-in for Tink's RsaSsaPkcs1PublicKey proto message: getDefaultInstance gives its shared
 * empty message.
 */
public final class PublicKeyProto {
    private static final PublicKeyProto DEFAULT_INSTANCE = new PublicKeyProto();

    private PublicKeyProto() {
    }

    public static PublicKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
