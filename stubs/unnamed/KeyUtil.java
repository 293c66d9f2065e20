package unnamed;

/**
 * Stand-in for a library's internal key helper: the fallback key name of a list state.
 */
public final class KeyUtil {

    private KeyUtil() {
    }

    public static String keyName(ListState state) {
        return state.keyName == null ? "" : state.keyName;
    }
}
