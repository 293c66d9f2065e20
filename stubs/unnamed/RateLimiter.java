package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public class RateLimiter {
    public RateLimiter(long p0, int p1) {
    }
}
