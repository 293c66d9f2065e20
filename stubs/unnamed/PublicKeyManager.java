package unnamed;

/**
 * Stand-in for Tink's legacy public key manager (merged kind 5): the primitive class it makes and
 * the type URL of the keys it serves.
 */
public final class PublicKeyManager {
    public final int kind;
    public final Class primitiveClass;
    public final String typeUrl;

    public PublicKeyManager(int kind, Class primitiveClass, String typeUrl) {
        this.kind = kind;
        this.primitiveClass = primitiveClass;
        this.typeUrl = typeUrl;
    }
}
