package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx ItemTouchHelper's state that its scroll runnable (ActionRunnable kind 28)
 * reads: the callback, the dragged holder, its start and offset, and the RecyclerView.
 */
public final class DragScrollHelper {
    public final ItemTouchCallback callback;
    public final RecyclerView recyclerView;
    public RecyclerView.ViewHolder selectedHolder;
    public long dragScrollStart = Long.MIN_VALUE;
    public Rect tmpRect;
    public float initialX;
    public float initialY;
    public float dX;
    public float dY;
    public Runnable scrollRunnable;

    public DragScrollHelper(ItemTouchCallback callback, RecyclerView recyclerView) {
        this.callback = callback;
        this.recyclerView = recyclerView;
    }

    /** Picks the holder up as the dragged one. */
    public void selectHolder(RecyclerView.ViewHolder holder) {
        selectedHolder = holder;
    }
}
