package unnamed;

/**
 * Coordinate conversion for the card preview's map navigation: a Baidu (BD-09) point to the
 * GCJ-02 point that the other map apps take (CoordinateUtil's conversion, longitude first).
 */
public final class CoordUtil {
    private CoordUtil() {
    }

    /** Converts BD-09 (lng, lat) to GCJ-02; the result is {lng, lat}. */
    public static double[] convertBd(double bdLng, double bdLat) {
        double[] latLng = CoordinateUtil.convert(bdLat, bdLng);
        return new double[]{latLng[1], latLng[0]};
    }
}
