package unnamed;

/**
 * Stand-in for the measurement SDK's screen-view checker of a HandlerBridge.
 */
public final class ViewChecker {
    public final HandlerBridge bridge;

    public ViewChecker(HandlerBridge bridge) {
        this.bridge = bridge;
    }
}
