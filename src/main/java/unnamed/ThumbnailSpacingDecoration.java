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

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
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
