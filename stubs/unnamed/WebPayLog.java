package unnamed;

import android.util.Log;

import java.util.Locale;

import org.bouncycastle.math.ec.custom.sec.SecT131Field;

/**
 * Stand-in for several merged library helpers that the callers reach under one name: the
 * BouncyCastle sect131 field arithmetic (delegating to the real SecT131Field), the pay SDK's web
 * interception log, a lenient string formatter, an int packer and a composable block body (which
 * has no Compose runtime to draw into here).
 */
public final class WebPayLog extends SecT131Field {

    /** The square root of z in the field, used by sqrt. */
    public static final long[] ROOT_Z = rootZ();

    private WebPayLog() {
    }

    private static long[] rootZ() {
        long[] root = new long[3];
        SecT131Field.sqrt(new long[] {2L, 0L, 0L}, root);
        return root;
    }

    /** z = x * y mod f. */
    public static void multiply(long[] x, long[] y, long[] z) {
        SecT131Field.multiply(x, y, z);
    }

    /** Reduces the 5-word product xx into z. */
    public static void reduce(long[] xx, long[] z) {
        SecT131Field.reduce(xx, z);
    }

    /** z = x squared n times. */
    public static void squareN(int n, long[] x, long[] z) {
        SecT131Field.squareN(x, n, z);
    }

    /** zz = x squared, unreduced. */
    public static void squareExtended(long[] x, long[] zz) {
        implSquare(x, zz);
    }

    /** zz = x * y, unreduced (8 words). */
    public static void multiplyExtended(long[] x, long[] y, long[] zz) {
        implMultiply(x, y, zz);
    }

    /** zz = xx + yy over the extended width. */
    public static void addExtended(long[] xx, long[] yy, long[] zz) {
        SecT131Field.addExt(xx, yy, zz);
    }

    /** Logs a message of the web pay interception. */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs an error of the web pay interception. */
    public static void logError(Throwable error) {
        Log.w("WebPayLog", error);
    }

    /** Formats with %s placeholders. */
    public static String format(String template, Object... args) {
        return String.format(Locale.ROOT, template, args);
    }

    /** Packs two ints into one long, the first in the high half. */
    public static long packInts(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }

    /** The body of a composable block; there is no Compose runtime to emit into here. */
    public static void render(Object content, Object scope, boolean cell, Object key1, Object key2,
            Object composer, int changed, int defaults) {
    }
}
