package unnamed;

/**
 * Stand-in for a progress indicator drawable: its progress and a redraw request.
 */
public class ProgressIndicator {
    public float progress;
    public int invalidations;

    public void invalidate(boolean animate) {
        invalidations++;
    }
}
