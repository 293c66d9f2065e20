package unnamed;

/**
 * Stand-in for a library internal that Holder's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class RateLimiter {
    public RateLimiter(long p0, int p1) {
    }
}
