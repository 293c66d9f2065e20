package unnamed;

/**
 * Stand-in for BouncyCastle's GF(2^512) helpers on 8-word longs: copy and add (XOR).
 */
public final class Gf512Math {
    private Gf512Math() {
    }

    public static void copy(long[] from, long[] to) {
        System.arraycopy(from, 0, to, 0, 8);
    }

    public static void add(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 8; i++) {
            z[i] = x[i] ^ y[i];
        }
    }
}
