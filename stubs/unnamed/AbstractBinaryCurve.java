package unnamed;

/**
 * Stand-in for BouncyCastle's ECCurve.AbstractF2m with the member names the merged sect131 curve
 * (BinaryCurve131) uses: newCurve, createPointWithZs, normalizeBatch (its lookup table) and
 * isKoblitz. The BinaryCurve operations forward to them.
 */
public abstract class AbstractBinaryCurve extends CurveModel {
    public AbstractBinaryCurve(int m, int k1, int k2, int k3) {
        super(m, k1, k2, k3);
    }

    public abstract CurveModel newCurve();

    public abstract Resolvable createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs);

    public abstract LookupTable normalizeBatch(Resolvable[] points, int count);

    /** Whether this is a Koblitz curve (a in {0, 1}, b = 1). */
    public abstract boolean isKoblitz();

    @Override
    public final Curve newInstance() {
        return newCurve();
    }

    @Override
    public final LookupTable createPoints(Resolvable[] points, int count) {
        return normalizeBatch(points, count);
    }

    @Override
    public final Resolvable createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return createPointWithZs(x, y, zs);
    }

    /** As for sect283 in this code base, the cofactor is not used in validating points. */
    @Override
    public boolean supportsCofactor() {
        return false;
    }
}
