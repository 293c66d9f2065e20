package unnamed;

import android.graphics.Paint;

/** Stand-in for androidx TypefaceCompat's per-thread Paint used to apply font variations. */
public final class PaintCache {
    public static final ThreadLocal<Paint> PAINTS = new ThreadLocal<>();

    private PaintCache() {
    }
}
