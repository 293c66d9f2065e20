package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's LazyListLayoutInfo: the visible items and the item count.
 */
public interface ListLayoutInfo {
    List visibleItems();

    int totalCount();
}
