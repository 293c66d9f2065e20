package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's LazyGridLayoutInfo: the visible items and the item count.
 */
public interface GridLayoutInfo {
    List visibleItems();

    int totalCount();
}
