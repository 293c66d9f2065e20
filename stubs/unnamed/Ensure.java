package unnamed;

/**
 * Stand-in for the ads SDK's Dagger precondition helper: a provided value must not be null.
 */
public final class Ensure {
    private Ensure() {
    }

    public static <T> T nonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
