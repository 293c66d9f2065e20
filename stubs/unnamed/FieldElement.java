/*
 * Imitates BouncyCastle's ECFieldElement together with Preconditions-style null and empty checks.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for a class that R8 merged from two library classes: BouncyCastle's ECFieldElement
 * (the element of an elliptic-curve field; the int is the merged kind) and the static argument
 * checks of a Preconditions helper (checkNotNull, checkNotEmpty).
 */
public abstract class FieldElement {

    public FieldElement(int kind) {
    }

    public abstract int getFieldSize();

    public abstract BigInteger toBigInteger();

    public abstract FieldElement add(FieldElement other);

    public abstract FieldElement addOne();

    public abstract FieldElement multiply(FieldElement other);

    public abstract FieldElement divide(FieldElement other);

    public abstract FieldElement negate();

    public abstract FieldElement square();

    public abstract FieldElement invert();

    public abstract FieldElement sqrt();

    /**
     * Unlike BouncyCastle, where subtract is abstract and each field type defines its own, every
     * subclass here inherits addition, which gives wrong results for prime-field elements.
     */
    public FieldElement subtract(FieldElement other) {
        // In a binary field subtraction is addition.
        return add(other);
    }

    public int bitLength() {
        return toBigInteger().bitLength();
    }

    public boolean isOne() {
        return bitLength() == 1;
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    public FieldElement multiplyMinusProduct(FieldElement b, FieldElement x, FieldElement y) {
        return multiply(b).subtract(x.multiply(y));
    }

    public FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        return multiply(b).add(x.multiply(y));
    }

    public FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        return square().add(x.multiply(y));
    }

    public FieldElement squarePow(int pow) {
        FieldElement r = this;
        for (int i = 0; i < pow; ++i) {
            r = r.square();
        }
        return r;
    }

    @Override
    public String toString() {
        return toBigInteger().toString(16);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
