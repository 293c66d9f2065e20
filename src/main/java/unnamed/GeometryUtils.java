package unnamed;

/**
 * Hit tests for the handles of a card page's selection frame, in view pixels.
 */
public final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * Whether (px, py) lies within tolerance of the point (x, y).
     */
    public static boolean isNearPoint(float x, float y, float px, float py, float tolerance) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= tolerance * tolerance;
    }

    /**
     * Whether (px, py) lies within tolerance of the segment from (x1, y1) to (x2, y2).
     */
    public static boolean isNearLine(float x1, float y1, float x2, float y2, float px, float py, float tolerance) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0 ? 0 : ((px - x1) * dx + (py - y1) * dy) / lengthSquared;
        t = Math.max(0f, Math.min(1f, t));
        return isNearPoint(x1 + t * dx, y1 + t * dy, px, py, tolerance);
    }
}
