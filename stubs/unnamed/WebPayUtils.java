package unnamed;

import android.app.Activity;

/**
 * Stand-in for helpers merged under one name: the pay SDK's web page URL helpers, and three
 * Compose effect calls (CompositionLocal provide, SideEffect, keyed effect) that have no Compose
 * runtime to run in here.
 */
public final class WebPayUtils {

    private WebPayUtils() {
    }

    /** The URL without its query, cut to 128 characters, for a log line. */
    public static String trimUrl(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        String trimmed = query >= 0 ? url.substring(0, query) : url;
        return trimmed.length() > 128 ? trimmed.substring(0, 128) : trimmed;
    }

    /**
     * Whether the pay SDK handles the URL itself (a link into the wallet app). No wallet app is
     * reachable here, so nothing is intercepted.
     */
    public static boolean interceptUrl(Activity activity, String url, ReportSession session) {
        return false;
    }

    /** Compose CompositionLocal provider; no composition here. */
    public static void provideValue(Object local, Object value, Object content, Object composer) {
    }

    /** Compose SideEffect; no composition here. */
    public static void sideEffect(Object effect, Object composer) {
    }

    /** Compose keyed effect; no composition here. */
    public static void runEffect(Object key, Object effect, Object composer) {
    }
}
