package unnamed;

/**
 * Stand-in for kotlin's error(message) helper: throws IllegalStateException.
 */
public final class StateErrors {
    private StateErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
