package unnamed;

/**
 * Stand-in for Compose's SaveableStateHolder registry entry: the registry of one key's content.
 */
public class RegistryEntryHolder {
    public final Object key;

    public RegistryEntryHolder(Object key) {
        this.key = key;
    }
}
