package unnamed;

/**
 * Stand-in for the ads SDK's retry back-off settings (not on the class path): the first delay,
 * and the factor by which each later delay grows.
 */
public final class BackoffConfig {
    public final long initialDelayMs;
    public final double multiplier;

    public BackoffConfig(long initialDelayMs, double multiplier) {
        this.initialDelayMs = initialDelayMs;
        this.multiplier = multiplier;
    }
}
