package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class TextConcat {
    public static <T> T concat(String p0, String p1, String p2) {
        return null;
    }

    /** The prefix followed by the number, e.g. a thread name with its id. */
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}
