package unnamed;

public final class ScrollState{
    public androidx.recyclerview.widget.n recycler;
    public int firstVisible;
    public int pendingScroll;
    public int flags;
    public int lastVisible;
}
