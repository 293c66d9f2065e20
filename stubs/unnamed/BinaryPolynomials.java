package unnamed;

/**
 * Stand-in for BouncyCastle's PolynomialRingGF2 (dropped from the bcprov on the class path):
 * arithmetic on polynomials over GF(2) packed into an int, bit i being the coefficient of x^i.
 */
public final class BinaryPolynomials {
    private BinaryPolynomials() {
    }

    /** The degree of p (-1 for the zero polynomial). */
    public static int degree(int p) {
        int result = -1;
        while (p != 0) {
            result++;
            p >>>= 1;
        }
        return result;
    }

    /** The remainder of p divided by q over GF(2). */
    public static int remainder(int p, int q) {
        if (q == 0) {
            throw new ArithmeticException("division by the zero polynomial");
        }
        int result = p;
        int dq = degree(q);
        while (degree(result) >= dq) {
            result ^= q << (degree(result) - dq);
        }
        return result;
    }

    /** a times b modulo r over GF(2). */
    public static int modMultiply(int a, int b, int r) {
        int result = 0;
        int p = remainder(a, r);
        int q = remainder(b, r);
        if (q != 0) {
            int d = 1 << degree(r);
            while (p != 0) {
                if ((p & 1) == 1) {
                    result ^= q;
                }
                p >>>= 1;
                q <<= 1;
                if (q >= d) {
                    q ^= r;
                }
            }
        }
        return result;
    }
}
