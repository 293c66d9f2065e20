package unnamed;

/**
 * Stand-in for Compose's LazyLayoutItemProvider keys: the key of each index.
 */
public interface IndexedKeys {
    int count();

    Object keyAt(int index);
}
