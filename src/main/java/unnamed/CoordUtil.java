package unnamed;

/**
 * Coordinate conversion for the card preview's map navigation: a Baidu (BD-09) point to the
 * GCJ-02 point that the other map apps take.
 */
public final class CoordUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordUtil() {
    }

    /** Converts BD-09 (lng, lat) to GCJ-02; the result is {lng, lat}. */
    public static double[] convertBd(double bdLng, double bdLat) {
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }
}
