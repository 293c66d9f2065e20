package unnamed;

import java.util.List;

/**
 * Small string and message helpers shared by the screens and the merged helper classes.
 */
public final class Strings {

    private Strings() {
    }

    /** The exception for an index past the end of the list, with the list's size in the message. */
    public static IndexOutOfBoundsException indexOutOfBounds(int index, List list) {
        return new IndexOutOfBoundsException("Index: " + index + ", Size: " + list.size());
    }

    /** a followed by b. */
    public static String join(String a, String b) {
        return a + b;
    }

    /** a, b and c in order. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The number between prefix and suffix, e.g. enclose(3, "(", ")") gives "(3)". */
    public static String enclose(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** The prefix followed by the number. */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    /**
     * The start of a range message: prefix, start, middle, end, then suffix, e.g. "Start(2) or
     * End(5) is out of range [0..", to which the caller appends the length.
     */
    public static StringBuilder rangeMessage(int start, int end, String prefix, String middle, String suffix) {
        return new StringBuilder().append(prefix).append(start).append(middle).append(end).append(suffix);
    }

    /** The builder's text followed by the cause's message. */
    public static String withCause(Throwable cause, StringBuilder prefix) {
        prefix.append(cause.getMessage());
        return prefix.toString();
    }

    /** Whether the text box holds no text. */
    public static boolean isEmpty(android.widget.EditText input) {
        return android.text.TextUtils.isEmpty(input.getText());
    }

    /** One step of a data class's hash: (hash + the long's hash) times the multiplier. */
    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
