package unnamed;

/**
 * Stand-in for the pay SDK's report session: the context of one payment's log events (an id and
 * where it started). Nothing is uploaded.
 */
public final class ReportSession {
    public final String id;
    public final String source;
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public ReportSession(String id, String source) {
        this.id = id;
        this.source = source;
    }
}
