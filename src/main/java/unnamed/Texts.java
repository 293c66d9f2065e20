package unnamed;

/**
 * Builds short messages from a text and a value.
 */
public final class Texts {

    private Texts() {
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
