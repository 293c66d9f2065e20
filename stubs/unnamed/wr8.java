package unnamed;

import android.util.Log;

/**
 * Stand-in for the mobile-ads log helper.
 */
public final class wr8 {
    public static int b = 0;

    private wr8() {
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
