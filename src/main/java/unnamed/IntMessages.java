package unnamed;

/**
 * Builds a message from a prefix and a number.
 */
public final class IntMessages {

    private IntMessages() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
