package unnamed;

/**
 * Stand-in for Compose's Dp text form: the value followed by ".dp".
 */
public final class DpFormat {
    private DpFormat() {
    }

    public static String format(float value) {
        return value + ".dp";
    }
}
