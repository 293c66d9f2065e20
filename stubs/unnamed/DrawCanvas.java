package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Stand-in for Compose's AndroidCanvas: wraps an android.graphics.Canvas.
 */
public class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /** paint's delegate is the framework Paint it wraps. */
    public void drawPath(PathHolder path, HmacEngine paint) {
        canvas.drawPath(path.path, (Paint) paint.delegate);
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    /**
     * Compose's concat of a 4x4 matrix (column by column) onto the canvas, as the 3x3 matrix of
     * its x, y and perspective rows.
     */
    public void concat(float[] matrix) {
        android.graphics.Matrix platform = new android.graphics.Matrix();
        platform.setValues(new float[]{
                matrix[0], matrix[4], matrix[12],
                matrix[1], matrix[5], matrix[13],
                matrix[3], matrix[7], matrix[15]});
        canvas.concat(platform);
    }

    /** Keeps only what lies inside the path. */
    public void clipPath(AndroidPath path) {
        canvas.clipPath(path.path);
    }

    /** Compose's clipRect: clipOp 1 keeps the inside (intersect), 0 cuts the rectangle out. */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
