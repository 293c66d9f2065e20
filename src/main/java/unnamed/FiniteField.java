/*
 * Models a binary field GF(2^n) given by a polynomial packed into an int, where bit i is the
 * coefficient of x^i. The constructor decodes four little-endian bytes and rejects zero or a
 * polynomial that fails an irreducibility test. inverse then raises an element to the power 2^n -
 * 2 by modular multiplication, and isInRange checks that an int fits in n bits.
 */
package unnamed;

public final class FiniteField {
    public final int polynomial;
    public int degree = 0;

    public FiniteField(byte[] encoding) {
        if (encoding.length != 4) {
            Check.fail("byte array is not an encoded finite field");
            throw null;
        }
        // Little-endian decoding: bytes 0B 01 00 00 give 0x10B.
        polynomial = (encoding[0] & 0xFF) | ((encoding[1] & 0xFF) << 8) | ((encoding[2] & 0xFF) << 16) | ((encoding[3] & 0xFF) << 24);
        if (polynomial == 0) {
            Check.fail("byte array is not an encoded finite field");
            throw null;
        }
        // The test loop only needs half the degree, and the full degree is restored after it.
        degree = (BinaryPolynomials.degree(polynomial)) >>> 1;
        int element = 2;
        // the polynomial must share no factor with x^(2^i) - x for any i up to half its degree
        for (int i = 0; i < degree; i++) {
            // element becomes x^(2^(i+1)) mod the polynomial. XOR with 2 adds x, and the Euclidean
            // loop below leaves the gcd in a.
            element = BinaryPolynomials.modMultiply(element, element, polynomial);
            int a = element ^ 2;
            int b = polynomial;
            while (b != 0) {
                int r = BinaryPolynomials.remainder(a, b);
                a = b;
                b = r;
            }
            if (a != 1) {
                Check.fail("byte array is not an encoded finite field");
                throw null;
            }
        }
        degree = BinaryPolynomials.degree(polynomial);
    }

    public final int inverse(int x) {
        // In GF(2^n), x^(2^n - 1) is 1, so x^(2^n - 2) is the inverse. For n = 8, p is 254, and
        // the loop below computes it by square-and-multiply over the bits of p. Degree 1 and the
        // elements 0 and 1 are handled first.
        int p = (1 << degree) - 2;
        if (p == 0) {
            return 1;
        }
        if (x == 0) {
            return 0;
        }
        if (x == 1) {
            return 1;
        }
        if (p < 0) {
            x = inverse(x);
            p = -p;
        }
        int result = 1;
        for (; p != 0; p >>>= 1) {
            if ((p & 0x01) == 1) {
                result = BinaryPolynomials.modMultiply(result, x, this.polynomial);
            }
            x = BinaryPolynomials.modMultiply(x, x, this.polynomial);
        }
        return result;
    }

    public final boolean isInRange(int element) {
        // 1 << 31 is negative, so degree 31 only needs a sign check.
        if (degree == 31) {
            return element >= 0;
        } else {
            return element >= 0 && element < (1 << degree);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof FiniteField)) {
            return false;
        } else {
            FiniteField oParam = (FiniteField) object;
            return (degree == oParam.degree && polynomial == oParam.polynomial);
        }
    }

    @Override
    public int hashCode() {
        return this.polynomial;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Finite Field GF(2^").append(degree).append("");
        String polynomialText;
        if (polynomial == 0) {
            polynomialText = "0";
        } else {
            if ((byte) (polynomial & 1) == 1) {
                polynomialText = "1";
            } else {
                polynomialText = "";
            }
            // one term for each set bit, by its exponent
            int bits = polynomial >>> 1;
            int exponent = 1;
            while (bits != 0) {
                if ((byte) (bits & 1) == 1) {
                    polynomialText = new StringBuilder(polynomialText).append("").append(exponent).toString();
                }
                bits >>>= 1;
                exponent++;
            }
        }
        return StringUtils.concat(builder, polynomialText, "> ");
    }
}
