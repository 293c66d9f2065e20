package unnamed;

/**
 * Stand-in for a library's mapping from a value's position to its key (not on the class path):
 * the position written in decimal.
 */
public final class KeyMapper {
    private KeyMapper() {
    }

    public static String toKey(int position) {
        return String.valueOf(position);
    }
}
