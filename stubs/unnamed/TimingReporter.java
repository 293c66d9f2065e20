package unnamed;

/**
 * Stand-in for an ads-library request timing reporter.
 */
public interface TimingReporter {
    void reportFailure(int code, long elapsed, Object extra1, Object extra2, String message);

    void reportSuccess(int code, long elapsed);
}
