package unnamed;

/**
 * Stand-in for the measurement SDK's engagement clock of a HandlerBridge: when it started, when
 * it last ticked, and its ticker.
 */
public class ClockState {
    public HandlerBridge bridge;
    public ClockTicker ticker;
    public long startTime;
    public long lastTime;

    /** Time since the last tick (and moves the last tick to now). */
    public long tick(long now) {
        long elapsed = now - lastTime;
        lastTime = now;
        return elapsed;
    }
}
