package unnamed;

/**
 * String building helper: appends the two values to the builder and returns the text.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(StringBuilder builder, Object first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
