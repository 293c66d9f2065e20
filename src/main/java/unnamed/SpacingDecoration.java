package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing of a grid's cells: spacing pixels between columns and between rows (none at the
 * outer edges). The column count comes from the grid's GridLayoutManager.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int columns = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % columns;
        outRect.left = column * spacing / columns;
        outRect.right = spacing - (column + 1) * spacing / columns;
        if (position >= columns) {
            outRect.top = spacing;
        }
    }
}
