package unnamed;

/** Stand-in for Compose's geometry Rect (left, top, right, bottom) and kotlin's range-check report. */
public final class Bounds {
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static void reportOutOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
