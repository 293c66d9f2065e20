package unnamed;

/**
 * Stand-in for BouncyCastle's ECCurve.AbstractF2m under the name the merged sect131 curve
 * (BinaryCurve131) gives its own kind: the same binary curve base as BinaryCurve.
 */
public abstract class CurveModel extends BinaryCurve {
    public CurveModel(int m, int k1, int k2, int k3) {
        super(m, k1, k2, k3);
    }
}
