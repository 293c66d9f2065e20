package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the cells of a list. Kind 0 spaces {@code columns} columns evenly, with the
 * full space at the outer edges and between rows (the home grid, a strip of video thumbnails);
 * kind 1 puts half the horizontal space on each side of a cell and the vertical space under it.
 */
public class ThumbnailSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int columns;
    public final int kind;

    public ThumbnailSpacingDecoration(int space, int columns, int kind) {
        this.space = space;
        this.columns = columns;
        this.kind = kind;
    }

    /**
     * Kind 2 spaces a two-column grid by horizontalSpacing and verticalSpacing (set after
     * construction); kind 3 spaces a single row or column (orientation 0 is horizontal) by
     * spacing (also called itemSpacing) between items and edgeSpacing before the first and after
     * the last.
     */
    public ThumbnailSpacingDecoration(int kind, byte unused) {
        this(0, 0, kind);
    }

    /** Kind 3: 0 for a horizontal row, 1 for a vertical column. */
    public int orientation;
    /** Kind 3: the gap between two items (spacing is the same value under another name). */
    public int spacing;
    public int itemSpacing;
    /** Kind 3: the gap before the first item and after the last. */
    public int edgeSpacing;
    /** Kind 2: the gaps between columns and between rows. */
    public int horizontalSpacing;
    public int verticalSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (kind == 2) {
            int spans = 2;
            if (parent.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager) {
                spans = ((androidx.recyclerview.widget.GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            }
            int column = position % spans;
            outRect.left = column * horizontalSpacing / spans;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spans;
            if (position >= spans) {
                outRect.top = verticalSpacing;
            }
            return;
        }
        if (kind == 3) {
            int gap = Math.max(spacing, itemSpacing);
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            boolean last = adapter != null && position == adapter.getItemCount() - 1;
            int before = position == 0 ? edgeSpacing : gap;
            int after = last ? edgeSpacing : 0;
            if (orientation == 0) {
                outRect.left = before;
                outRect.right = after;
            } else {
                outRect.top = before;
                outRect.bottom = after;
            }
            return;
        }
        if (kind == 1) {
            outRect.left = space / 2;
            outRect.right = space / 2;
            outRect.bottom = columns;
            return;
        }
        int count = Math.max(1, columns);
        int column = position % count;
        outRect.left = space - column * space / count;
        outRect.right = (column + 1) * space / count;
        if (position < count) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
