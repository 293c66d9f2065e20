package unnamed;

/**
 * Stand-in for Compose's DrawTransform: a translation applied to the canvas.
 */
public class CanvasTransform {
    public float dx;
    public float dy;

    public void translate(float x, float y) {
        dx += x;
        dy += y;
    }

    public void apply() {
    }
}
