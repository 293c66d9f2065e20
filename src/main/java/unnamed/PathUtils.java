package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Small helpers of the card editor and others: percent-to-pixel scaling, hex colour text,
 * copying a value between maps, and joining strings.
 */
public final class PathUtils {

    /** Shared path helper of the keyframe animations. */
    public static final PathHelper helper = new PathHelper();

    private PathUtils() {
    }

    /** Returns value * a / b * c / d, e.g. a percentage of a 320-wide 16:9 page in pixels. */
    public static float scale(float value, float a, float b, float c, float d) {
        return ((value * a) / b) * c / d;
    }

    /** Appends the value in hex to the builder and returns the text. */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /** Puts source[sourceKey] into target[targetKey]. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void copyValue(Map source, String sourceKey, Map target, String targetKey) {
        target.put(targetKey, source.get(sourceKey));
    }

    /** Puts source[sourceKey] into target[targetKey]. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void copyEntry(Map source, String sourceKey, Map target, String targetKey) {
        target.put(targetKey, source.get(sourceKey));
    }

    /** Puts two int values under their keys. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putInts(Map map, String firstKey, int first, int second, String secondKey) {
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
    }

    /** Returns the element this many places from the end (1 = the last). */
    @SuppressWarnings("rawtypes")
    public static Object getAt(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /** Joins a prefix and a value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Builds a push topic name from the app prefix and the user id. */
    public static String buildTopic(String prefix, String id) {
        return prefix + id;
    }
}
