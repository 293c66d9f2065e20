package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag callback of a page grid: a long press picks a page up and dragging moves it in any
 * direction; pages are not swiped away. The adapter reorders its pages when it can (ItemMover).
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final RecyclerView.Adapter adapter;
    public final int kind;

    /** An adapter whose items can be reordered. */
    public interface ItemMover {
        void onItemMove(int from, int to);
    }

    public ItemTouchCallback(RecyclerView.Adapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        if (adapter instanceof ItemMover) {
            ((ItemMover) adapter).onItemMove(fromPosition, toPosition);
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is not enabled (no swipe flags), so this is never called.
    }
}
