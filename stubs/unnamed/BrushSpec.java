package unnamed;

/**
 * Stand-in for Compose's Brush (a solid colour here).
 */
public class BrushSpec {
    public final int color;

    public BrushSpec(int color) {
        this.color = color;
    }
}
