package unnamed;

/**
 * Stand-in for a Tink keyset internal (keyset, key, key template or key id helper) that the merged classes reach under this name; only the members they call.
 */
public class KeysetData {
    public java.util.List<KeysetKey> keys = new java.util.ArrayList<>();

    public int size() {
        return keys.size();
    }

    public void addKey(KeysetKey key) {
        keys.add(key);
    }

    public java.util.List<KeysetKey> getKeys() {
        return keys;
    }
}
