package unnamed;

/**
 * Stand-in for the measurement SDK's component base: made for a host, initialized once, and
 * telling whether it is enabled.
 */
public abstract class BridgeBase {
    public final Object host;
    private boolean initialized;

    public BridgeBase(BridgeHost host) {
        this.host = host;
    }

    public abstract boolean isEnabled();

    /** Marks the component initialized (the first call does it; later calls do nothing). */
    public void ensureInitialized() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
