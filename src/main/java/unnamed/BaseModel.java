package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Base of the presenters' models (a presenter's createModel returns one; the presenters only
 * check that it is there). Also holds the screen-size helpers that the video editors use, and the
 * tagged logging of the media code.
 */
public class BaseModel {

    /** Converts dp to whole pixels with the context's display density, rounding to nearest. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** Same as dp2px, for integer dp values. */
    public static int dpToPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    /** The width of the display in pixels. */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Pointer movement since the previous event, as a packed offset (x and y float bits); unless
     * ignoreConsumed, a consumed change has moved by zero.
     */
    public static long changeOffset(PointerChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        float dx = PackedOffset.x(change.position) - PackedOffset.x(change.previousPosition);
        float dy = PackedOffset.y(change.position) - PackedOffset.y(change.previousPosition);
        return ((long) Float.floatToIntBits(dx) << 32) | (Float.floatToIntBits(dy) & 0xFFFFFFFFL);
    }

    /**
     * Finishes the handling of a push message's intent once its task completes (the push SDK's
     * wakeful-intent release). No push service holds a wake lock here, so there is nothing left
     * to release; the intent is only logged.
     */
    public static void handleIntent(android.content.Intent intent) {
        Log.d("BaseModel", "intent handled: " + (intent != null ? intent.getAction() : null));
    }
}
