/*
 * Looks up a blend mode code in a fixed table of platform BlendMode values and sets the result on
 * a Paint through the one shared stateless instance.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

/**
 * Sets a blend mode code (see BlendModes) on a Paint through the API 29 BlendMode.
 */
public final class BlendModeSetter {
    public static final BlendModeSetter INSTANCE = new BlendModeSetter();

    /**
     * The index is the code: 29 entries, 0 to 28, so 12 is PLUS and 24 is MULTIPLY.
     */
    private static final BlendMode[] MODES = {
            BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER,
            BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT,
            BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS,
            BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN,
            BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT,
            BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION, BlendMode.MULTIPLY,
            BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};

    private BlendModeSetter() {
    }

    public void apply(Paint paint, int mode) {
        // Codes outside 0 to 28, such as -1 or 29, get SRC_OVER instead of failing.
        paint.setBlendMode(mode >= 0 && mode < MODES.length ? MODES[mode] : BlendMode.SRC_OVER);
    }
}
