package unnamed;

/**
 * Gives the key of a lazy-list item by its index.
 */
public interface ItemKeyProvider {

    Object getKey(int index);
}
