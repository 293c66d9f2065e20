package unnamed;

/**
 * Stand-in for OkHttp's internal ExchangeFinder, which the merged exchange code only holds.
 */
public class ConnectionFinder {
}
