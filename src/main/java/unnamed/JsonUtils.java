package unnamed;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Reads beans from JSON with Gson, and builds the short messages and keys that the screens and
 * library helpers put together from a few parts.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * The bean of the class that the JSON text describes, read with the given Gson; callers that
     * hand another parser object get the app's plain Gson. Null text gives null.
     */
    public static <T> T fromJson(Class<T> cls, Object gson, String json) {
        Gson reader = gson instanceof Gson ? (Gson) gson : new Gson();
        return reader.fromJson(json, cls);
    }

    /** What the builder holds, followed by the value and the suffix. */
    public static String appendOrDefault(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildPath(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** first + a + middle + b + last, e.g. for "width: 0 or height: 0 ..." messages. */
    public static String concat(int a, int b, String first, String middle, String last) {
        return first + a + middle + b + last;
    }

    public static String format(int a, int b, String first, String middle, String last) {
        return concat(a, b, first, middle, last);
    }

    public static String indexMessage(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    /** One step of a data class hash: (hash + the flag's hash) times the multiplier. */
    public static int combineBoolean(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** Puts the width and height under their keys. */
    @SuppressWarnings("unchecked")
    public static void putSize(String widthKey, String heightKey, int width, int height, Map map) {
        map.put(widthKey, width);
        map.put(heightKey, height);
    }

    public static void putPair(String widthKey, String heightKey, int width, int height, Map map) {
        putSize(widthKey, heightKey, width, height, map);
    }
}
