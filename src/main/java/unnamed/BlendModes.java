package unnamed;

import android.graphics.PorterDuff;

/**
 * Maps blend mode codes (0 clear, 1 src, 2 dst, 3 src-over, 4 dst-over, 5 src-in, 6 dst-in,
 * 7 src-out, 8 dst-out, 9 src-atop, 10 dst-atop, 11 xor, 12 plus, 13 modulate, 14 screen,
 * 15 overlay, 16 darken, 17 lighten, 18 color-dodge ... 24 multiply ... 28 luminosity) to the
 * platform's modes.
 */
public final class BlendModes {
    private static final PorterDuff.Mode[] PORTER_DUFF = {
            PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
            PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR, PorterDuff.Mode.ADD,
            PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
            PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};

    private BlendModes() {
    }

    /** Modes that PorterDuff lacks fall back to SRC_OVER, except multiply (24). */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        if (mode >= 0 && mode < PORTER_DUFF.length) {
            return PORTER_DUFF[mode];
        }
        return mode == 24 ? PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_OVER;
    }
}
