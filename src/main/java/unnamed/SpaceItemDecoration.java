package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical spacing of a list: {@code space} under each item, {@code lastBottom} under the last
 * one (room below the list) and {@code firstTop} above the first.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int lastBottom;
    public final int firstTop;

    public SpaceItemDecoration(int space) {
        this(space, space, 0);
    }

    public SpaceItemDecoration(int space, int lastBottom, int firstTop) {
        this.space = space;
        this.lastBottom = lastBottom;
        this.firstTop = firstTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        outRect.top = position == 0 ? firstTop : 0;
        outRect.bottom = position == count - 1 ? lastBottom : space;
    }
}
