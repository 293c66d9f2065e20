package unnamed;

/**
 * Stand-in for the ads SDK's cached-signal fallback: the signal kept for a fetch time.
 */
public interface Fallback {
    String getFallback(long fetchTime);
}
