package unnamed;

/**
 * Stand-in for a Tink keyset internal (keyset, key, key template or key id helper) that the merged classes reach under this name; only the members they call.
 */
public class KeysetHolder {
    public KeysetHolder(KeysetData p0) {
    }
}
