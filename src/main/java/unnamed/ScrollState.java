/*
 * Groups a RecyclerView Recycler with four public int fields and has no behavior.
 */
package unnamed;

public final class ScrollState{
    public androidx.recyclerview.widget.RecyclerView.Recycler recycler;
    public int firstVisible;
    public int pendingScroll;
    public int flags;
    public int lastVisible;
}
