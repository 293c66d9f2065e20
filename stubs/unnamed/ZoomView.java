package unnamed;

/**
 * Stand-in for a camera zoom control view: its controller's zoom state and a redraw.
 */
public class ZoomView {
    public final Controller controller = new Controller();
    public float current;

    public void redraw(float value) {
        current = value;
    }

    /** Holds the zoom state. */
    public static class Controller {
        public final ZoomState zoom = new ZoomState();
    }
}
