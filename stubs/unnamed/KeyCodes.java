package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class KeyCodes {
    public static <T> T toKey(int p0) {
        return null;
    }
}
