package unnamed;

/**
 * Stand-in for the ads SDK's async function: maps a value to a future.
 */
public interface FutureFunction {
    ResultFuture apply(Object input);
}
