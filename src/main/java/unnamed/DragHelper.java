package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * The design screen's page strip: the snap helper and the RecyclerView it is attached to, so a
 * drag listener can settle the strip on a page when a drag ends.
 */
public class DragHelper {
    public final int kind;
    public SnapHelper snapHelper;
    public RecyclerView recyclerView;

    public DragHelper(int kind, boolean unused) {
        this.kind = kind;
    }
}
