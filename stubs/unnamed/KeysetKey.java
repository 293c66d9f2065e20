package unnamed;

/**
 * Stand-in for a Tink keyset internal (keyset, key, key template or key id helper) that the merged classes reach under this name; only the members they call.
 */
public class KeysetKey {
    public int keyId;

    public int getKeyId() {
        return keyId;
    }

    public static <T> T newBuilder() {
        return null;
    }

    public <T> T setParams(KeyMaterial p0) {
        return null;
    }

    public <T> T setKeyId(int p0) {
        return null;
    }

    public <T> T setStatusEnabled() {
        return null;
    }

    public <T> T setOutputPrefixType(PrefixType p0) {
        return null;
    }
}
