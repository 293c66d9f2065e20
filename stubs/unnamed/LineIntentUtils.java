package unnamed;

/**
 * Stand-in for a LINE SDK internal (no registry serves it) that the merged classes reach under
 * this name; only the members they call.
 */
public class LineIntentUtils {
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
