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
}
