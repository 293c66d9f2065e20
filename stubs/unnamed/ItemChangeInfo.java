package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's DefaultItemAnimator.ChangeInfo: the old and new holder of one item
 * change and where it moves.
 */
public final class ItemChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX, fromY, toX, toY;
}
