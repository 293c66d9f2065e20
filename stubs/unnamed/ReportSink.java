package unnamed;

/**
 * Stand-in for the ads SDK's report sink component (no member is called).
 */
public final class ReportSink {
}
