package unnamed;

/**
 * Stand-in for Compose's LazyListItemInfo: the item's index.
 */
public class ListItemInfo {
    public final int index;

    public ListItemInfo(int index) {
        this.index = index;
    }
}
