package unnamed;

/**
 * Stand-in for the merged StringBuilder helper: appends the text and a closing character.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendClosing(StringBuilder builder, String text, char closing) {
        return builder.append(text).append(closing).toString();
    }
}
