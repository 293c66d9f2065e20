package unnamed;

/**
 * Stand-in for a LINE SDK login internal (no registry serves it) that the merged classes reach under this name; only the members they call. Sign-in reports no account.
 */
public class LineIntentUtils {
    /** There is no LINE app or SDK here, so no login screen can be opened. */
    public static android.content.Intent buildLoginIntent(android.app.Activity activity, CategorizedTags params) {
        throw new android.content.ActivityNotFoundException("LINE login is not available");
    }

    /** A deep copy of the arrays (null stays null). */
    public static byte[][] copyByteArrays(byte[][] arrays) {
        if (arrays == null) {
            return null;
        }
        byte[][] copy = new byte[arrays.length][];
        for (int i = 0; i < arrays.length; i++) {
            copy[i] = arrays[i] == null ? null : arrays[i].clone();
        }
        return copy;
    }
}
