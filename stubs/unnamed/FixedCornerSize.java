package unnamed;

/**
 * Stand-in for material's AbsoluteCornerSize.
 */
public class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
