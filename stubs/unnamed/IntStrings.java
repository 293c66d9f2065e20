package unnamed;

/**
 * Stand-in for the merged string helper: a prefix followed by a number.
 */
public final class IntStrings {
    private IntStrings() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
