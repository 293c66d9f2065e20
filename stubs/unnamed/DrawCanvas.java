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
}
