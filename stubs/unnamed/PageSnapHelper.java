package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's PagerSnapHelper as the page-order screen calls it (a kind number,
 * attach instead of attachToRecyclerView): a fling settles with one item in place.
 */
public class PageSnapHelper extends PagerSnapHelper {
    public final int kind;

    public PageSnapHelper(int kind) {
        this.kind = kind;
    }

    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
