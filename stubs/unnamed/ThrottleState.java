package unnamed;

/**
 * Stand-in for the ads SDK's throttle state: the limit and duration, each under its own lock.
 */
public class ThrottleState {
    public final Object limitLock = new Object();
    public final Object durationLock = new Object();
    public int limit;
    public long duration;
}
