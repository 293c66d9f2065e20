package unnamed;

import android.util.Log;

/**
 * Stand-in for ffmpeg-kit's exception formatter: a throwable's stack trace as text.
 */
public final class ThrowableFormatter {
    private ThrowableFormatter() {
    }

    public static String format(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
