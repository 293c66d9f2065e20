package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import vip.invit.anna.CardApp;

/**
 * Converts dp to pixels and reports the screen size and status bar height, from the display
 * metrics of the app (or of the given context).
 */
public final class DpUtil {

    private DpUtil() {
    }

    private static DisplayMetrics metrics() {
        return CardApp.instance != null
                ? CardApp.instance.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    /** dp to whole pixels, rounded to nearest. */
    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    /**
     * The composable content of a configurable pager (its config, item flow, pager state and
     * callbacks), recomposed by ConfigurableComposable; it emits nothing.
     */
    public static void apply(ConfigHolder config, kotlinx.coroutines.flow.Flow flow, Pager pager, boolean flag,
            int first, int second, kotlin.jvm.functions.Function1 onLeft, kotlin.jvm.functions.Function1 onRight,
            Composer composer, int changed) {
    }

    /** Height of the system status bar in pixels, 0 when the system has none. */
    public static int getStatusBarHeight() {
        Resources resources = CardApp.instance != null ? CardApp.instance.getResources() : Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Compose's Box with only a modifier (the preview layouts' padded box): one group, no content. */
    public static void box(ComposerImpl composer, UiModifier modifier) {
        composer.startReplaceableGroup(-2033803740);
        composer.changed(modifier);
        composer.endGroup(false);
    }
}
