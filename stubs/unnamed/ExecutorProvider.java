package unnamed;

/**
 * Stand-in for a generated provider of the ads SDK's executor.
 */
public class ExecutorProvider {
}
