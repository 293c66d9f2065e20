package unnamed;

import android.graphics.Paint;

/**
 * Holds a shared Paint and an animation step duration in milliseconds (see
 * MiscUtilsKt.createPaintHolder).
 */
public final class PaintHolder {
    public Paint paint;
    public int durationMs;
}
