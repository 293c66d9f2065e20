package unnamed;

/**
 * Converts map coordinates between datums: a Baidu (BD-09) point into the GCJ-02 datum that the
 * Tencent and Gaode maps use.
 */
public final class CoordinateUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordinateUtil() {
    }

    /**
     * Converts a BD-09 latitude and longitude to GCJ-02 and returns {latitude, longitude}.
     */
    public static double[] convert(Double latitude, Double longitude) {
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
