package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for Compose's DrawScope.drawPath with a brush: fills the path on the scope's canvas.
 */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** alpha 0 means opaque (the default); style and mask are the default-argument values. */
    public static void drawPath(DrawReceiver scope, PathImpl path, BrushSpec brush, float alpha, Object style, int mask) {
        if (scope.canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(brush.color);
        if (alpha > 0.0f && alpha < 1.0f) {
            paint.setAlpha((int) (alpha * 255));
        }
        scope.canvas.drawPath(path.path, paint);
    }
}
