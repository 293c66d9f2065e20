package unnamed;

import java.util.List;

/**
 * A measured lazy-grid item: its index, key, cross-axis size, lane and placeables, with the
 * direction, reversal, paddings and spacing it will be placed with.
 */
public class MeasuredItem {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final int lane;
    public final ItemLayoutDirection direction;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final List placeables;
    public final int afterContentPadding;
    public final int spacing;

    public MeasuredItem(int index, Object key, int crossAxisSize, int lane, ItemLayoutDirection direction,
                        boolean reverseLayout, int beforeContentPadding, List placeables,
                        int afterContentPadding, int spacing) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.lane = lane;
        this.direction = direction;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.placeables = placeables;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
    }
}
