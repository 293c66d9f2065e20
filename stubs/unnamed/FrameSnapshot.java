package unnamed;

/**
 * Stand-in for ConstraintLayout's WidgetFrame: where a widget was placed (x, y), kept as a copy
 * so a later layout pass can move it.
 */
public class FrameSnapshot {
    public LayoutWidget widget;
    public int x;
    public int y;

    public FrameSnapshot() {
    }

    public FrameSnapshot(FrameSnapshot other) {
        copyFrom(other);
    }

    /** Takes over other's widget and position; null leaves this frame as it is. */
    public void copyFrom(FrameSnapshot other) {
        if (other == null) {
            return;
        }
        this.widget = other.widget;
        this.x = other.x;
        this.y = other.y;
    }
}
