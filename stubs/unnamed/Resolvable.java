package unnamed;

/**
 * Stand-in for BouncyCastle's ECPoint as the merged binary-curve classes use it: a point with
 * affine x and y (both null for the point at infinity) and optional projective z coordinates.
 */
public class Resolvable {
    public Object curve;
    public FieldElement x;
    public FieldElement y;
    public FieldElement[] zs;

    public Resolvable() {
    }

    public Resolvable(Object curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    /** Another object this one stands for, or null (LinkedResolver follows it). */
    public Resolvable link;

    /** The end of the chain of links from this object. */
    public Resolvable follow() {
        Resolvable current = this;
        while (current.link != null) {
            current = current.link;
        }
        return current;
    }

    /** Whether this is the point at infinity. */
    public boolean isInfinity() {
        return x == null && y == null;
    }
}
