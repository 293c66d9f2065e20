package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

/**
 * The selection frame that a card page lays over the module being edited. The page sizes it 35px
 * larger than the module on every side; the frame draws the module's outline inside that margin
 * and, while editing, handles on its own edges where the page hit-tests them: the middle of the
 * left and right edges and the bottom-right corner.
 */
public class CardHelper extends View {

    /**
     * Whether the module is being moved with two fingers; the outline is then drawn solid.
     */
    public boolean selected;

    /**
     * Opacity of the frame, 0 to 1.
     */
    public float alpha = 1.0f;

    /**
     * Whether the handles are shown.
     */
    public boolean editable;

    public final int kind;
    public final float density;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CardHelper(Context context, int kind) {
        super(context);
        this.kind = kind;
        this.density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Math.max(1f, density));
        linePaint.setColor(Color.parseColor("#FF8DB3"));
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.parseColor("#FF8DB3"));
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // the module's outline lies 35px inside the frame's bounds
        float margin = Math.min(35f, Math.min(getWidth(), getHeight()) / 2f);
        float left = margin;
        float top = margin;
        float right = getWidth() - margin;
        float bottom = getHeight() - margin;
        int a = (int) (255 * Math.max(0f, Math.min(1f, alpha)));
        linePaint.setAlpha(a);
        handlePaint.setAlpha(a);
        linePaint.setPathEffect(selected ? null : new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
        canvas.drawRect(left, top, right, bottom, linePaint);
        if (editable) {
            // The page hit-tests the frame's own edges and corner, so the handles sit there.
            float r = 5 * density;
            float cy = getHeight() / 2f;
            canvas.drawCircle(r, cy, r, handlePaint);
            canvas.drawCircle(getWidth() - r, cy, r, handlePaint);
            canvas.drawCircle(getWidth() - r, getHeight() - r, r, handlePaint);
        }
    }
}
