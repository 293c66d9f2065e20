package unnamed;

/**
 * Stand-in for Tink's KeyData proto message: a key's type URL, its serialized value and its
 * material type.
 */
public class KeyData {
    public String typeUrl = "";
    public ByteSequence value = ByteSequence.EMPTY;
    public KeyMaterialType keyMaterialType = KeyMaterialType.UNKNOWN_KEYMATERIAL;

    public static KeyDataBuilder newBuilder() {
        return new KeyDataBuilder();
    }

    public void setTypeUrl(String typeUrl) {
        this.typeUrl = typeUrl;
    }

    public void setValue(ByteSequence value) {
        this.value = value;
    }

    public void setKeyMaterialType(KeyMaterialType type) {
        this.keyMaterialType = type;
    }
}
