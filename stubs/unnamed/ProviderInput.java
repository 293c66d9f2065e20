package unnamed;

/**
 * Stand-in for a library provider input.
 */
public interface ProviderInput {
}
