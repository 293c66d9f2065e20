package unnamed;

/**
 * Stand-in for Compose's DrawContext as the ripple reads it: the packed draw size, the canvas and
 * the transform (whose context is this draw context).
 */
public class DrawContext {
    private long size;
    private final DrawCanvas canvas = new DrawCanvas(new android.graphics.Canvas());
    public Object transform = new DrawTransform(this);

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
