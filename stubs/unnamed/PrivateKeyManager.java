package unnamed;

/**
 * Stand-in for Tink's legacy private key manager (merged kind 4): the primitive class it makes and
 * the type URL of the keys it serves.
 */
public final class PrivateKeyManager {
    public final int kind;
    public final Class primitiveClass;
    public final String typeUrl;

    public PrivateKeyManager(int kind, Class primitiveClass, String typeUrl) {
        this.kind = kind;
        this.primitiveClass = primitiveClass;
        this.typeUrl = typeUrl;
    }
}
