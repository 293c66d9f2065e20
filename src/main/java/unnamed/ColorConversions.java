package unnamed;

import android.graphics.Color;

/**
 * Converts packed color longs (the platform's ColorLong layout) to ARGB ints.
 */
public final class ColorConversions {

    private ColorConversions() {
    }

    public static int toArgb(long color) {
        return Color.toArgb(color);
    }
}
