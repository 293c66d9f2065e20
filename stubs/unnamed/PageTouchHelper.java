package unnamed;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's ItemTouchHelper with the internals that the page-order screen's
 * inlined startDrag reads made visible: its callback, the list it is attached to, the velocity
 * tracker and the drag offsets; select(holder, 2) starts dragging the holder (1 swiping).
 */
public class PageTouchHelper extends ItemTouchHelper {
    public final DragCallback callback;
    public RecyclerView recyclerView;
    public VelocityTracker velocityTracker;
    public float dx;
    public float dy;

    public PageTouchHelper(DragCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void select(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ACTION_STATE_DRAG) {
            startDrag(viewHolder);
        } else if (actionState == ACTION_STATE_SWIPE) {
            startSwipe(viewHolder);
        }
    }
}
