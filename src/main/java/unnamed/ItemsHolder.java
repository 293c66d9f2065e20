package unnamed;

import java.util.List;

/**
 * Read access to a list of items, a first item and a has-items flag.
 */
public interface ItemsHolder {
    Item getFirst();

    List getItems();

    boolean hasItems();
}
