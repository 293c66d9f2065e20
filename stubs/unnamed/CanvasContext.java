package unnamed;

/**
 * Stand-in for Compose's DrawContext: the draw size (packed) and its transform.
 */
public class CanvasContext {
    private final CanvasTransform transform = new CanvasTransform();
    private long size;

    public CanvasTransform getTransform() {
        return transform;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
