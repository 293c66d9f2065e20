package unnamed;

import android.content.Context;

import vip.invit.anna.CardApp;

/**
 * dp and screen sizes for the screens that measure once up front: init() reads the app's display
 * density, the conversions use it (and read it themselves if init() was not called).
 */
public final class DisplayUtils {

    private static float density;

    private DisplayUtils() {
    }

    public static void init() {
        density = CardApp.instance.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        if (density == 0f) {
            init();
        }
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    /** dp to pixels with the density of the given screen. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenHeight() {
        return DpUtil.getScreenHeight();
    }
}
