package unnamed;

/**
 * Stand-in for Compose's OffsetNode: a fixed offset in dp.
 */
public class OffsetNode {
    public final float offsetX;
    public final float offsetY;

    public OffsetNode(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
