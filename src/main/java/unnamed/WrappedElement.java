/*
 * FiniteField formed from a base field and a polynomial. It reports the base field's
 * characteristic, and a dimension equal to the base dimension times the polynomial's highest
 * exponent. equals and hashCode take both parts into account.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.field.FiniteField;
import org.bouncycastle.math.field.Polynomial;

public final class WrappedElement implements FiniteField {
    public final Polynomial field;
    public final FiniteField delegate;

    public WrappedElement(FiniteField delegate, Polynomial field) {
        this.delegate = delegate;
        this.field = field;
    }

    @Override
    public final BigInteger getCharacteristic() {
        return this.delegate.getCharacteristic();
    }

    @Override
    public final int getDimension() {
        // Takes the last entry of getExponentsPresent as the degree, so the array must be
        // non-empty with its largest exponent last. For example, base dimension 1 with exponents
        // {0, 1, 3, 5, 163} gives 163.
        int dimension = this.delegate.getDimension();
        int[] exponents = this.field.getExponentsPresent();
        return exponents[exponents.length - 1] * dimension;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrappedElement)) {
            return false;
        }
        WrappedElement wrappedElement = (WrappedElement) obj;
        return this.delegate.equals(wrappedElement.delegate) && this.field.equals(wrappedElement.field);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.delegate.hashCode();
        // Rotating the polynomial's hash by 16 bits before the XOR stops two equal component
        // hashes from cancelling to zero. Equal objects still hash equally, because equals
        // compares the same two components.
        return Integer.rotateLeft(CommonUtils.hashOf(this.field.getExponentsPresent()), 16) ^ hashCode;
    }
}
