/*
 * Describes one fixed elliptic curve over a binary field of size 131. It builds
 * Sect131FieldElement coordinates and BinaryCurvePoint points for this curve, and packs batches of
 * points into an IndexedTable.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryCurve131 extends AbstractBinaryCurve {
  /**
   * Holds a single element, the field value one.
   */
  public static final FieldElement[] BASE_POINTS = new FieldElement[] {
    new Sect131FieldElement(org.bouncycastle.math.ec.ECConstants.ONE)
  };

  public final BinaryCurvePoint infinityPoint;

  public BinaryCurve131() {
    super(131, 2, 3, 8);

    // The point at infinity has null x and y, and every getInfinity call on this instance returns
    // this same object.
    this.infinityPoint = new BinaryCurvePoint(this, null, null, 4);
    this.coefficientA = new Sect131FieldElement(new BigInteger(1, org.bouncycastle.util.encoders.Hex.decode("")));
    this.coefficientB = new Sect131FieldElement(new BigInteger(1, org.bouncycastle.util.encoders.Hex.decode("")));
    this.order = new BigInteger(1, org.bouncycastle.util.encoders.Hex.decode(""));
    this.cofactor = BigInteger.valueOf(2);
    this.coordinateSystem = 6;
  }

  @Override
  public final CurveModel newCurve() {
    return new BinaryCurve131();
  }

  @Override
  public final int getFieldSize() {
    return 131;
  }

  @Override
  public final FieldElement fromBigInteger(BigInteger x) {
    return new Sect131FieldElement(x);
  }

  @Override
  public final boolean isKoblitz() {
    return false;
  }

  @Override
  public final Resolvable getInfinity() {
    return this.infinityPoint;
  }

  @Override
  public final boolean supportsCoordinateSystem(int coordinateSystem) {
    // Only the coordinate system set in the constructor is accepted.
    return coordinateSystem == 6;
  }

  @Override
  public final Resolvable createPoint(FieldElement x, FieldElement y) {
    return new BinaryCurvePoint(this, x, y, 4);
  }

  @Override
  public final Resolvable createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
    return new BinaryCurvePoint(this, x, y, zs, 4);
  }

  @Override
  public final LookupTable normalizeBatch(Resolvable[] points, int zsOff) {
    long[] entries = new long[zsOff * 6];
    int cursor = 0;
    for (int i = 0; i < zsOff; ++i) {
      Resolvable point = points[i];
      org.bouncycastle.math.raw.Nat192.copy64(((Sect131FieldElement)point.x).values, 0, entries, cursor);
      org.bouncycastle.math.raw.Nat192.copy64(((Sect131FieldElement)point.y).values, 0, entries, cursor + 3);
      cursor += 6;
    }

    return new IndexedTable(this, zsOff, entries, 17);
  }
}
