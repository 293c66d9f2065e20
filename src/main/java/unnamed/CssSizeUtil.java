package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Small shared helpers: the card's CSS sizes (a vertical percentage of a page whose height is
 * width * 16 / 9), the item at a position counted from a list's end, and string building.
 */
public final class CssSizeUtil {

    private CssSizeUtil() {
    }

    /**
     * A vertical CSS percentage in pixels of a page that is {@code width} wide and
     * {@code width * ratioHeight / ratioWidth} high, e.g. 50% of a 320 wide 16:9 page is 284.4.
     */
    public static float percentToHeight(float percent, float width, float hundred, float ratioHeight, float ratioWidth) {
        return percent * width / hundred * ratioHeight / ratioWidth;
    }

    public static float scale(float percent, float width, float hundred, float ratioHeight, float ratioWidth) {
        return percentToHeight(percent, width, hundred, ratioHeight, ratioWidth);
    }

    public static float convert(float percent, float width, float hundred, float ratioHeight, float ratioWidth) {
        return percentToHeight(percent, width, hundred, ratioHeight, ratioWidth);
    }

    public static float convertPercent(float percent, float width, float hundred, float ratioHeight, float ratioWidth) {
        return percentToHeight(percent, width, hundred, ratioHeight, ratioWidth);
    }

    public static float fromPercent(float percent, float width, float hundred, float ratioHeight, float ratioWidth) {
        return percentToHeight(percent, width, hundred, ratioHeight, ratioWidth);
    }

    public static float percentOf(float percent, float width, float hundred, float ratioHeight, float ratioWidth) {
        return percentToHeight(percent, width, hundred, ratioHeight, ratioWidth);
    }

    public static float percentToDp(float percent, float width, float hundred, float ratioHeight, float ratioWidth) {
        return percentToHeight(percent, width, hundred, ratioHeight, ratioWidth);
    }

    public static float percentToPx(float percent, float width, float hundred, float ratioHeight, float ratioWidth) {
        return percentToHeight(percent, width, hundred, ratioHeight, ratioWidth);
    }

    /** The item {@code fromEnd} places from the end: 1 is the last item. */
    public static Object getFromEnd(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    public static Object getItem(int fromEnd, List list) {
        return getFromEnd(fromEnd, list);
    }

    /** Copies one entry of a module's map into the update that is sent for it. */
    public static void copyValue(Map from, String fromKey, Map to, String toKey) {
        to.put(toKey, from.get(fromKey));
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    /** Appends each part in order. */
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A builder holding {@code prefix + first + middle + second + suffix}. */
    public static StringBuilder startBuilder(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
