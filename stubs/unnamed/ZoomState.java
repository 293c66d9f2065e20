package unnamed;

/**
 * Stand-in for a camera zoom state value with change notification.
 */
public class ZoomState {
    public float value;

    public void notifyChanged(boolean fromUser) {
    }
}
