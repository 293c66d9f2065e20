package unnamed;

/**
 * Stand-in for a library's range helper (Util.constrainValue).
 */
public final class Ranges {
    private Ranges() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
