package unnamed;

import android.os.Build;

/**
 * Stand-in for ExoPlayer's Util.SDK_INT.
 */
public final class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
