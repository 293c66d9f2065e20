package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class TextConcat {
    public static <T> T concat(String p0, String p1, String p2) {
        return null;
    }
}
