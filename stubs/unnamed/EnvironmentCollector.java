package unnamed;

/**
 * Stand-in for Firebase components' ComponentFactory: creates a component from the container.
 */
public interface EnvironmentCollector {
    Object collectEnvironment(DependencyContainer container);
}
