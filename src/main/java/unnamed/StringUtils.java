package unnamed;

/**
 * Small shared helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Returns a + b - c + d. */
    public static int combine(int a, int b, int c, int d) {
        return a + b - c + d;
    }

    /** Whether the field holds no text other than spaces. */
    public static boolean isEmpty(android.widget.EditText edit) {
        return edit == null || edit.getText() == null || edit.getText().toString().trim().isEmpty();
    }

    /** Whether a resolved path can be used (not null or empty). */
    public static boolean isUsable(String path) {
        return path != null && !path.isEmpty();
    }

    /** Appends a then b and returns the text. */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** The prefix followed by the value's text. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Appends a then b and returns the text. */
    public static String appendAll(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Appends a, b and c and returns the text. */
    public static String appendAll(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** Appends a then b and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Appends a, b and c and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** Appends a then b and returns the text. */
    public static String appendTo(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Appends the flag and the closing character and returns the text. */
    public static String appendClosing(StringBuilder builder, boolean value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** A builder holding the text. */
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** A builder holding a then b. */
    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** A builder holding a then b. */
    public static StringBuilder newBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** A builder holding a, b and c. */
    public static StringBuilder wrap(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** A builder holding a, b and c (the start of a message that endMessage finishes). */
    public static StringBuilder startMessage(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /** Appends a then b and returns the text. */
    public static String endMessage(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Logs a warning made of the message and the number. */
    public static void logNumber(int number, String message, String tag) {
        android.util.Log.w(tag, message + number);
    }

    /** A map with one entry. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.HashMap mapOf(String key, Object value) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(key, value);
        return map;
    }

    /** Returns a + b + c + d. */
    public static int sumLengths(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /** Returns (a - b) * c + d, e.g. a 0..1 value flipped onto a track of length c after offset d. */
    public static float lerp(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** The hash code of an int (the int itself). */
    public static int hashInt(int value) {
        return value;
    }

    /** The 0-based index of a protobuf-lite method id (ids count from 1). */
    public static int toOrdinal(int methodId) {
        return methodId - 1;
    }

    /** The 0-based index of a protobuf-lite method id (ids count from 1). */
    public static int ordinal(int methodId) {
        return methodId - 1;
    }

    /** The 0-based index of a protobuf-lite method id (ids count from 1). */
    public static int ordinalOf(int methodId) {
        return methodId - 1;
    }

    /** The 0-based index of a protobuf-lite method id (ids count from 1). */
    public static int getMethodId(int methodId) {
        return methodId - 1;
    }
}
