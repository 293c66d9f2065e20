package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class MessageText {
    public static <T> T appendNumber(int p0, String p1) {
        return null;
    }
}
