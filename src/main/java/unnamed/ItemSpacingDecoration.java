package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a vertical list: spacing pixels between rows, and optionally extra space above the
 * first row (top) and below the last one (bottom).
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int top;
    public final int bottom;

    public ItemSpacingDecoration(int spacing) {
        this(spacing, 0, 0);
    }

    public ItemSpacingDecoration(int spacing, int top, int bottom) {
        this.spacing = spacing;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int above = position == 0 ? top : (position > 0 ? spacing : 0);
        int below = count > 0 && position == count - 1 ? bottom : 0;
        outRect.set(0, above, 0, below);
    }
}
