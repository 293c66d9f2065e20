/*
 * Defines one fixed binary-field elliptic curve of field degree 283. The constructor fills in
 * coefficient a = 1, coefficient b and the group order from hex constants, and cofactor 2. Points
 * are built as ResolvablePoint objects sharing one infinity instance, and createPoints packs many
 * points' coordinates into one long array for a PointsTable. Only coordinate system 6 is accepted.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryCurveSect283 extends BinaryCurve {
    public static final FieldElement[] AFFINE_Z_VALUES = new FieldElement[] { new BinaryFieldElement(CurveNames.SECT283K1) };

    /**
     * Built once per curve with null coordinates; getInfinity always returns this same object.
     */
    public final ResolvablePoint infinityPoint = new ResolvablePoint(this, null, null, 14);

    public BinaryCurveSect283() {
        // 283 is the degree of the field, matching getFieldSize; the three smaller numbers go to
        // the BinaryCurve constructor as given.
        super(283, 5, 7, 12);

        BigInteger integer = BigInteger.valueOf(1L);
        this.coefficientA = new BinaryFieldElement(integer);

        BigInteger integer1 = new BigInteger(1,
                org.bouncycastle.util.encoders.Hex.decode("027B680AC8B8596DA5A4AF8A19A0303FCA97FD7645309FA2A581485AF6263E313B79A2F5"));
        this.coefficientB = new BinaryFieldElement(integer1);

        this.order = new BigInteger(1,
                org.bouncycastle.util.encoders.Hex.decode("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF90399660FC938A90165B042A7CEFADB307"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    @Override
    public final Curve newInstance() {
        return new BinaryCurveSect283();
    }

    @Override
    public final LookupTable createPoints(Resolvable[] points, int count) {
        // Each point takes ten longs, five for x and five for y, since five 64-bit words hold a
        // 283-bit element; e.g. count = 3 gives 30 longs, with the second point's x at 10..14 and
        // its y at 15..19.
        long[] values = new long[count * 10];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            Resolvable point = points[index];

            AbstractDataEncoder.copyFiveLongs(offset, ((BinaryFieldElement) point.x).bits, values);
            AbstractDataEncoder.copyFiveLongs(offset + 5, ((BinaryFieldElement) point.y).bits, values);

            offset += 10;
        }
        return new PointsTable(this, count, values, 27);
    }

    @Override
    public final Resolvable createPoint(FieldElement x, FieldElement y) {
        return new ResolvablePoint(this, x, y, 14);
    }

    @Override
    public final Resolvable createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new ResolvablePoint(this, x, y, zs, 14);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        return new BinaryFieldElement(value);
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }

    @Override
    public final Resolvable getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public final boolean supportsCofactor() {
        return false;
    }
}
