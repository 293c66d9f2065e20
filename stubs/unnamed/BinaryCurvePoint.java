package unnamed;

/**
 * Stand-in for BouncyCastle's ECPoint.AbstractF2m point of a binary curve (kind 4: SecT131 in
 * lambda-projective coordinates): its curve, coordinates and z values. A point without x and y is
 * the point at infinity.
 */
public class BinaryCurvePoint extends Resolvable {
    public final int kind;

    public BinaryCurvePoint(Object curve, FieldElement x, FieldElement y, int kind) {
        super(curve, x, y, new FieldElement[0]);
        this.kind = kind;
    }

    public BinaryCurvePoint(Object curve, FieldElement x, FieldElement y, FieldElement[] zs, int kind) {
        super(curve, x, y, zs);
        this.kind = kind;
    }
}
