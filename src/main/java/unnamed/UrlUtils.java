package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * URL helpers. Card media and fonts may be stored as paths relative to the server
 * ("/static/a.png"): prefixFor gives the server address to put in front (the login host of the
 * {@code card_user} preferences), with a slash between when the path has none. Also builds
 * ordered request parameters and appends them to a URI as a query.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The server address that a relative path is appended to. */
    public static String prefixFor(String path) {
        String host = HmacEngine.getLoginHost();
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return path != null && path.startsWith("/") ? host : host + "/";
    }

    /** The same as prefixFor. */
    public static String baseUrlFor(String path) {
        return prefixFor(path);
    }

    /** The same as prefixFor. */
    public static String getPrefix(String path) {
        return prefixFor(path);
    }

    /** Parameters from alternating keys and values, in that order; a null value is left out. */
    public static LinkedHashMap buildParams(Object... keysAndValues) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                params.put(String.valueOf(keysAndValues[i]), String.valueOf(keysAndValues[i + 1]));
            }
        }
        return params;
    }

    /** The URI with the parameters appended to its query. */
    public static Uri appendQueryParameters(Uri uri, Map<?, ?> params) {
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
