package unnamed;

/**
 * Stand-in for the throttle settings of an ads config response.
 */
public class ThrottleConfig {
    public int limit;
    public long duration;
}
