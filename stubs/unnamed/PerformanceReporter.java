package unnamed;

/**
 * Stand-in for the transport SDK's client-metrics step (not on the class path): holder is the
 * event store's database helper that it resets.
 */
public class PerformanceReporter {
    public Object holder;
}
