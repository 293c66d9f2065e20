package unnamed;

import android.util.Log;

/**
 * Stand-in for the font loader's error report: logs the font that could not be loaded.
 */
public final class FontErrors {
    private FontErrors() {
    }

    public static void report(Object font, String message) {
        Log.w("FontLoader", message + font);
    }
}
