package unnamed;

/**
 * Stand-in for Compose's LazyGridItemInfo: the item's index, row and column.
 */
public class GridItemInfo {
    public final int index;
    public final int row;
    public final int column;

    public GridItemInfo(int index, int row, int column) {
        this.index = index;
        this.row = row;
        this.column = column;
    }
}
