package unnamed;

/**
 * Stand-in for a library's default flag value.
 */
public final class Defaults {
    public static int value = 0;

    private Defaults() {
    }
}
