package unnamed;

/**
 * Stand-in for the string helper that Tink's key manager code reaches under this name:
 * appendClassName ends a message with a class's name.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** The builder's text followed by the class's name. */
    public static String appendClassName(Class cls, StringBuilder builder) {
        builder.append(cls.getName());
        return builder.toString();
    }
}
