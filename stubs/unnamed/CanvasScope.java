package unnamed;

/**
 * Stand-in for Compose's DrawScope: pixel conversion and the circle draw call with defaults.
 */
public interface CanvasScope {
    float toPx(float dp);

    void drawCircle(long color, float radius, long center, Object style);

    /** drawCircle with its default arguments; mask is the defaults bit set of the call. */
    static void drawCircleDefault(CanvasScope scope, long color, float radius, long center, Object style, int mask) {
        scope.drawCircle(color, radius, center, style);
    }
}
