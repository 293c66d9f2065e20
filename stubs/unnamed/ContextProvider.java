package unnamed;

/**
 * Stand-in for a generated provider of the ads SDK's context.
 */
public class ContextProvider {
}
