package unnamed;

/**
 * Stand-in for ConstraintLayout's ConstraintWidget as the merged Compose constraint code reads it:
 * its position and its frame.
 */
public class LayoutWidget {
    public int x;
    public int y;
    public FrameSnapshot frame;
    /** The object the widget stands for (a Compose measurable). */
    public Object companion;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
