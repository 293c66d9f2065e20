/*
 * Draws a thin light grey line below every visible cell of a RecyclerView: getItemOffsets reserves
 * the line's height under each cell, and onDraw paints a filled rectangle into that gap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A one-dp light grey line under each cell of a list or grid. */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * At least one pixel, so the line still shows where 1dp would round to 0 pixels.
     */
    private final int height = Math.max(1, DpUtil.dpToPx(1.0f));

    public DividerDecoration() {
        paint.setColor(Color.parseColor("#EEEEEE"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = height;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps the line under a cell while it animates or moves.
            float top = child.getBottom() + child.getTranslationY();
            canvas.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
        }
    }
}
