package unnamed;

/**
 * Stand-in for a material/androidx precondition helper known by its shrunk name: l checks an
 * argument, m checks a value is not negative.
 */
public final class yb2 {
    private yb2() {
    }

    public static void l(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int m(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
