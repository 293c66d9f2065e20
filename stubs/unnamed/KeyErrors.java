package unnamed;

/**
 * Stand-in for the error raised when a saveable key is registered twice.
 */
public final class KeyErrors {
    private KeyErrors() {
    }

    public static void raise(Object key, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
