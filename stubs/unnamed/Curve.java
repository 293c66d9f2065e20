package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for BouncyCastle's ECCurve as the merged curve classes extend it: the coefficients a
 * and b, the order and cofactor, the coordinate system, and the operations a concrete curve
 * supplies.
 */
public abstract class Curve {
    public FieldElement coefficientA;
    public FieldElement coefficientB;
    public BigInteger order;
    public BigInteger cofactor;
    public int coordinateSystem;

    public abstract int getFieldSize();

    public abstract FieldElement fromBigInteger(BigInteger value);

    public abstract Resolvable getInfinity();

    public abstract Resolvable createPoint(FieldElement x, FieldElement y);

    public abstract boolean supportsCoordinateSystem(int coordinateSystem);
}
