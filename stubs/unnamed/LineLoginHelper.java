package unnamed;

/**
 * Stand-in for a LINE SDK login internal (no registry serves it) that the merged classes reach under this name; only the members they call. Sign-in reports no account.
 */
public class LineLoginHelper {
    public static <T> T getLoginIntent(android.app.Activity p0, LineAuthParams p1) {
        return null;
    }
}
