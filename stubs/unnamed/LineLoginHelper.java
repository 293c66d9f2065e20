package unnamed;

/**
 * Stand-in for a LINE SDK login internal (no registry serves it) that the merged classes reach under this name; only the members they call. Sign-in reports no account.
 */
public class LineLoginHelper {
    /** There is no LINE app or SDK here, so no login screen can be opened. */
    public static android.content.Intent getLoginIntent(android.app.Activity activity, LineAuthParams params) {
        throw new android.content.ActivityNotFoundException("LINE login is not available");
    }
}
