package unnamed;

/**
 * Stand-in for a Compose lazy-list item entry: its key.
 */
public class ItemEntry {
    public final Object key;

    public ItemEntry(Object key) {
        this.key = key;
    }
}
