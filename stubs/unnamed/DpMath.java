package unnamed;

/**
 * Stand-in for Compose's Dp equality: two dp values are equal when their floats are, and
 * NaN (Dp.Unspecified) equals NaN.
 */
public final class DpMath {
    private DpMath() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
