package unnamed;

/**
 * Stand-in for BouncyCastle's binary-curve point class (the R8-merged point class; the int is the
 * merged kind) that the sect283 curve creates.
 */
public class ResolvablePoint extends Resolvable {
    public final int kind;

    public ResolvablePoint(Object curve, FieldElement x, FieldElement y, int kind) {
        super(curve, x, y, new FieldElement[0]);
        this.kind = kind;
    }

    public ResolvablePoint(Object curve, FieldElement x, FieldElement y, FieldElement[] zs, int kind) {
        super(curve, x, y, zs);
        this.kind = kind;
    }
}
