/*
 * Element of a binary field of 131-bit elements, stored as three 64-bit words with the lowest bits
 * in values[0]. Addition is a word-wise XOR, so negation returns the element itself and the minus
 * variant reuses the plus variant. Products and squares are computed unreduced into wider arrays
 * by WebPayLog and then reduced back to three words. Inversion, square root, half trace and trace
 * are built from these same helpers.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect131FieldElement extends F2mFieldElement {
    public final long[] values;

    /**
     * Accepts only non-negative values of at most 131 bits; null, negative or longer input is
     * rejected through Check.throwIllegalArgument.
     */
    public Sect131FieldElement(BigInteger bigInteger) {
        super((int) 8);
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 131) {
            Check.throwIllegalArgument("x value invalid for SecT131FieldElement");
            throw null;
        }
        this.values = org.bouncycastle.math.ec.custom.sec.SecT131Field.fromBigInteger(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 131;
    }

    @Override
    public final FieldElement invert() {
        long[] x = this.values;

        // Zero has no inverse, so it is reported through Fail.illegalState.
        if (org.bouncycastle.math.raw.Nat192.isZero64(x)) {
            Fail.illegalState();
            return null;
        }
        // Inverse via a chain of repeated squarings and multiplications
        long[] t0 = new long[3];
        long[] t1 = new long[3];
        long[] tt = new long[5];
        WebPayLog.squareExtended(x, tt);
        WebPayLog.reduce(tt, t1);
        // After one squaring and a multiply by x, t1 holds x^3, that is x^(2^2-1).
        WebPayLog.multiply(t1, x, t1);

        WebPayLog.squareN(2, t1, t0);
        // Squaring 2 times and multiplying by the previous value doubles the run of ones in the
        // exponent, giving t0 = x^(2^4-1).
        WebPayLog.multiply(t0, t1, t0);
        WebPayLog.squareN(4, t0, t1);

        // t1 = x^(2^8-1).
        WebPayLog.multiply(t1, t0, t1);
        WebPayLog.squareN(8, t1, t0);

        // t0 = x^(2^16-1).
        WebPayLog.multiply(t0, t1, t0);
        WebPayLog.squareN(16, t0, t1);

        // t1 = x^(2^32-1).
        WebPayLog.multiply(t1, t0, t1);
        WebPayLog.squareN(32, t1, t0);
        // t0 = x^(2^64-1).
        WebPayLog.multiply(t0, t1, t0);
        long[] tt2 = new long[5];
        WebPayLog.squareExtended(t0, tt2);
        WebPayLog.reduce(tt2, t0);
        // One more squaring and a multiply by x give t0 = x^(2^65-1).
        WebPayLog.multiply(t0, x, t0);

        WebPayLog.squareN(65, t0, t1);
        // Squaring 65 times and multiplying by t0 give t1 = x^(2^130-1).
        WebPayLog.multiply(t1, t0, t1);

        long[] tt3 = new long[5];
        WebPayLog.squareExtended(t1, tt3);
        // A final squaring gives x^(2^131-2), which is the inverse because every nonzero element
        // satisfies x^(2^131-1) = 1.
        WebPayLog.reduce(tt3, t0);
        return new Sect131FieldElement(t0);
    }

    @Override
    public final boolean isOne() {
        long[] x = this.values;
        // One is exactly the words {1, 0, 0}.
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 3; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isZero() {
        return org.bouncycastle.math.raw.Nat192.isZero64(this.values);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        long[] z = new long[3];
        WebPayLog.multiply(this.values, ((Sect131FieldElement) other).values, z);
        return new Sect131FieldElement(z);
    }

    @Override
    public final FieldElement multiplyMinusProduct(FieldElement b, FieldElement x, FieldElement y) {
        // In characteristic two subtraction equals addition, so the plus variant gives the same
        // result.
        return multiplyPlusProduct(b, x, y);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        long[] a = this.values;

        long[] bValues = ((Sect131FieldElement) b).values;
        long[] xValues = ((Sect131FieldElement) x).values;
        long[] yValues = ((Sect131FieldElement) y).values;
        long[] tt = new long[5];
        long[] product = new long[8];

        // Both products are summed unreduced in tt and reduced only once at the end, instead of
        // reducing each product on its own.
        WebPayLog.multiplyExtended(a, bValues, product);
        WebPayLog.addExtended(tt, product, tt);

        long[] product2 = new long[8];
        WebPayLog.multiplyExtended(xValues, yValues, product2);
        WebPayLog.addExtended(tt, product2, tt);

        long[] z = new long[3];
        WebPayLog.reduce(tt, z);
        return new Sect131FieldElement(z);
    }

    @Override
    public final FieldElement negate() {
        // Every element is its own negative, since x XOR x is zero.
        return this;
    }

    @Override
    public final FieldElement sqrt() {
        long[] x = this.values;
        long[] z = new long[3];
        long[] odd = new long[3];
        // unshuffle moves a word's even bits into its low 32 bits and its odd bits into its high
        // 32 bits; the even bits go straight into the result, and the odd bits are multiplied by
        // WebPayLog.ROOT_Z.
        long u0 = org.bouncycastle.math.raw.Interleave.unshuffle(x[0]);
        long u1 = org.bouncycastle.math.raw.Interleave.unshuffle(x[1]);
        // odd[0] gathers the odd bits of word 0 in its low half and those of word 1 in its high
        // half.
        odd[0] = (u1 & -4294967296L) | (u0 >>> 32);

        // Word 2 holds only the top bits, so its odd bits fit in the low half of odd[1].
        odd[1] = org.bouncycastle.math.raw.Interleave.unshuffle(x[2]) >>> 32;
        WebPayLog.multiply(odd, WebPayLog.ROOT_Z, z);

        // The even bits of words 0 and 1 are added into the low result word, and the even bits of
        // word 2 into the next word.
        z[0] = z[0] ^ ((u0 & 4294967295L) | (u1 << 32));
        z[1] = z[1] ^ (org.bouncycastle.math.raw.Interleave.unshuffle(x[2]) & 4294967295L);

        return new Sect131FieldElement(z);
    }

    @Override
    public final FieldElement square() {
        long[] z = new long[3];
        long[] tt = new long[5];

        WebPayLog.squareExtended(this.values, tt);
        WebPayLog.reduce(tt, z);
        return new Sect131FieldElement(z);
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] a = this.values;

        long[] xValues = ((Sect131FieldElement) x).values;
        long[] yValues = ((Sect131FieldElement) y).values;
        long[] tt = new long[5];
        long[] squared = new long[5];
        WebPayLog.squareExtended(a, squared);
        WebPayLog.addExtended(tt, squared, tt);

        long[] product = new long[8];
        WebPayLog.multiplyExtended(xValues, yValues, product);
        WebPayLog.addExtended(tt, product, tt);

        long[] z = new long[3];
        WebPayLog.reduce(tt, z);
        return new Sect131FieldElement(z);
    }

    @Override
    public final FieldElement squarePow(int i) {
        // A count of zero or less returns this element unchanged.
        if (i < 1) {
            return this;
        }
        long[] z = new long[3];
        WebPayLog.squareN(i, this.values, z);
        return new Sect131FieldElement(z);
    }

    @Override
    public final boolean testBitZero() {
        return (this.values[0] & 1) != 0;
    }

    @Override
    public final BigInteger toBigInteger() {
        return org.bouncycastle.math.raw.Nat192.toBigInteger64(this.values);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Sect131FieldElement)) {
            return false;
        }
        long[] otherValues = ((Sect131FieldElement) other).values;
        for (int i = 2; i >= 0; i--) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final FieldElement add(FieldElement other) {
        long[] otherValues = ((Sect131FieldElement) other).values;
        long l = this.values[0] ^ otherValues[0];
        long l2 = this.values[1] ^ otherValues[1];
        long l3 = this.values[2] ^ otherValues[2];
        long[] z = {l, l2, l3};
        return new Sect131FieldElement(z);
    }

    @Override
    public final FieldElement addOne() {
        long[] x = this.values;
        // Adding one flips only bit 0 of the lowest word.
        long l = x[0] ^ 1;
        long l2 = x[1];
        long l3 = x[2];
        long[] z = {l, l2, l3};
        return new Sect131FieldElement(z);
    }

    @Override
    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(this.values, 0, 3) ^ 131832;
    }

    @Override
    public final FieldElement halfTrace() {
        long[] z = new long[3];
        long[] tt = new long[5];
        long[] x = this.values;

        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        // The loop runs 65 times (i = 1, 3, ..., 129), each time squaring twice and adding x, so z
        // ends as x + x^4 + x^16 + ... + x^(4^65).
        for (int i = 1; i < 131; i += 2) {
            WebPayLog.squareExtended(z, tt);
            WebPayLog.reduce(tt, z);
            WebPayLog.squareExtended(z, tt);
            WebPayLog.reduce(tt, z);
            z[0] = z[0] ^ x[0];
            z[1] = z[1] ^ x[1];
            z[2] = z[2] ^ x[2];
        }
        return new Sect131FieldElement(z);
    }

    @Override
    public final boolean isF2m() {
        return true;
    }

    @Override
    public final int trace() {
        long[] x = this.values;
        // The trace reads only bit 0, bit 123 (bit 59 of word 1) and bit 129 (bit 1 of word 2),
        // XORed together.
        return ((int) ((x[0] ^ (x[1] >>> 59)) ^ (x[2] >>> 1))) & 1;
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        // Division multiplies by the inverse, so dividing by zero fails inside invert.
        return multiply(other.invert());
    }

    /**
     * Stores the array itself; each caller in this class passes a newly created array.
     */
    public Sect131FieldElement(long[] values) {
        super((int) 8);
        this.values = values;
    }
}
