package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for a library internal (not on the class path) that MiscUtilsKt.createPaintHolder
 * fills.
 * Holds a shared Paint and an animation step duration in milliseconds (see
 * MiscUtilsKt.createPaintHolder).
 */
public final class PaintHolder {
    public Paint paint;
    public int durationMs;
}
