package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT283FieldElement;
import org.bouncycastle.math.raw.Nat320;

/**
 * Stand-in for BouncyCastle's SecT283FieldElement as the merged curve code names it: an element
 * of the binary field of sect283k1/r1 (283 bits in five 64-bit words, bits). The arithmetic is
 * BouncyCastle's own SecT283FieldElement.
 */
public final class BinaryFieldElement extends FieldElement {
    public final long[] bits;
    private final ECFieldElement value;

    public BinaryFieldElement(BigInteger x) {
        this(new SecT283FieldElement(x));
    }

    private BinaryFieldElement(ECFieldElement value) {
        super(8);
        this.value = value;
        this.bits = Nat320.fromBigInteger64(value.toBigInteger());
    }

    /**
     * Other element types are rebuilt from their integer value, whereas BouncyCastle's
     * SecT283FieldElement casts its argument and throws ClassCastException for any other type.
     */
    private static ECFieldElement of(FieldElement element) {
        return element instanceof BinaryFieldElement ? ((BinaryFieldElement) element).value
                : new SecT283FieldElement(element.toBigInteger());
    }

    @Override
    public int getFieldSize() {
        return 283;
    }

    @Override
    public BigInteger toBigInteger() {
        return value.toBigInteger();
    }

    @Override
    public FieldElement add(FieldElement other) {
        return new BinaryFieldElement(value.add(of(other)));
    }

    @Override
    public FieldElement addOne() {
        return new BinaryFieldElement(value.addOne());
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        return new BinaryFieldElement(value.multiply(of(other)));
    }

    @Override
    public FieldElement divide(FieldElement other) {
        return new BinaryFieldElement(value.divide(of(other)));
    }

    @Override
    public FieldElement negate() {
        return this;
    }

    @Override
    public FieldElement square() {
        return new BinaryFieldElement(value.square());
    }

    @Override
    public FieldElement squarePow(int pow) {
        return new BinaryFieldElement(value.squarePow(pow));
    }

    @Override
    public FieldElement invert() {
        return new BinaryFieldElement(value.invert());
    }

    @Override
    public FieldElement sqrt() {
        return new BinaryFieldElement(value.sqrt());
    }

    @Override
    public boolean isOne() {
        return value.isOne();
    }

    @Override
    public boolean isZero() {
        return value.isZero();
    }

    public FieldElement halfTrace() {
        return new BinaryFieldElement(((ECFieldElement.AbstractF2m) value).halfTrace());
    }

    public int trace() {
        return ((ECFieldElement.AbstractF2m) value).trace();
    }

    public boolean isF2m() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BinaryFieldElement && value.equals(((BinaryFieldElement) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
