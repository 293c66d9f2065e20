package unnamed;

/**
 * Stand-in for Firebase's tracing component-factory wrapper: runs the wrapped factory inside a
 * trace section.
 */
public final class TracingFactory {
    public EnvironmentCollector factory;
}
