package unnamed;

/**
 * Stand-in for Tink's RsaSsaPkcs1PrivateKey proto message: getDefaultInstance gives its shared
 * empty message.
 */
public final class PrivateKeyProto {
    private static final PrivateKeyProto DEFAULT_INSTANCE = new PrivateKeyProto();

    private PrivateKeyProto() {
    }

    public static PrivateKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
