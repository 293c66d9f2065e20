package unnamed;

/**
 * Stand-in for the ads SDK's generated provider of its ExceptionReporter.
 */
public interface ExceptionReporterProvider extends ValueProvider {
}
