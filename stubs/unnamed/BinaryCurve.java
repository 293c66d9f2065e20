package unnamed;

/**
 * Stand-in for BouncyCastle's ECCurve.AbstractF2m as BinaryCurveSect283 extends it: a curve over
 * the binary field of degree m with reduction polynomial x^m + x^k3 + x^k2 + x^k1 + 1.
 */
public abstract class BinaryCurve extends Curve {
    public final int m;
    public final int k1;
    public final int k2;
    public final int k3;

    public BinaryCurve(int m, int k1, int k2, int k3) {
        this.m = m;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
    }

    /** A fresh curve of the same kind. */
    public abstract Curve newInstance();

    /** A lookup table of the first count points (for multiplication by precomputation). */
    public abstract LookupTable createPoints(Resolvable[] points, int count);

    public abstract Resolvable createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs);

    /** Whether the cofactor is used in validating points. */
    public abstract boolean supportsCofactor();
}
