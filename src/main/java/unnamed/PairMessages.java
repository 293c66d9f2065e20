package unnamed;

/**
 * Builds a message from two numbers: prefix, first, separator, second.
 */
public final class PairMessages {

    private PairMessages() {
    }

    public static String joined(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
