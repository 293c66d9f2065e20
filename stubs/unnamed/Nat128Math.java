package unnamed;

/**
 * Stand-in for BouncyCastle's Nat128 (org.bouncycastle.math.raw): unsigned 128-bit arithmetic on
 * four little-endian 32-bit words, as MiscUtilsKt's field arithmetic uses it.
 */
public final class Nat128Math {
    private static final long M = 0xffffffffL;

    private Nat128Math() {
    }

    /** zz (eight words) = x * y, the full 256-bit product. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        long[] acc = new long[8];
        for (int i = 0; i < 4; i++) {
            long carry = 0;
            long xi = x[i] & M;
            for (int j = 0; j < 4; j++) {
                long t = xi * (y[j] & M) + (acc[i + j] & M) + carry;
                acc[i + j] = t & M;
                carry = t >>> 32;
            }
            acc[i + 4] = carry;
        }
        for (int k = 0; k < 8; k++) {
            zz[k] = (int) acc[k];
        }
    }

    /** zz (eight words) = x squared. */
    public static void square(int[] x, int[] zz) {
        multiply(x, x, zz);
    }

    /** z = x - y modulo 2^128; returns -1 when a borrow came out of the top word, else 0. */
    public static int subtract(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < 4; i++) {
            c += (x[i] & M) - (y[i] & M);
            z[i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    /** True when x is at least y, both read as unsigned 128-bit numbers. */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        for (int i = 3; i >= 0; i--) {
            int a = x[i] ^ Integer.MIN_VALUE;
            int b = y[i] ^ Integer.MIN_VALUE;
            if (a < b) {
                return false;
            }
            if (a > b) {
                return true;
            }
        }
        return true;
    }
}
