package unnamed;

import android.graphics.ColorFilter;

/**
 * A color filter wrapper that carries the platform filter it applies.
 */
public class PaintColorFilter {
    public final ColorFilter nativeFilter;

    public PaintColorFilter(ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
