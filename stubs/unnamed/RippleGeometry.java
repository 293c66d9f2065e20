package unnamed;

/**
 * Stand-in for Compose's ripple radius rule: half the diagonal of the draw area, plus 10 dp when
 * the ripple is bounded.
 */
public final class RippleGeometry {
    private RippleGeometry() {
    }

    public static float computeRadius(DrawingScope scope, boolean bounded, long size) {
        float width = SizeMath.width(size);
        float height = SizeMath.height(size);
        float radius = (float) Math.hypot(width, height) / 2f;
        return bounded ? radius + scope.toPx(10f) : radius;
    }
}
