package unnamed;

/**
 * Stand-in for ExoPlayer's Util.ceilDivide.
 */
public final class MathUtil {
    private MathUtil() {
    }

    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
