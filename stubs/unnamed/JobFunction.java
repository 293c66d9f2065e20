package unnamed;

/**
 * Stand-in for the function objects a CancellableJob holds (a kotlinx.coroutines select-clause
 * internal: registration and result-processing functions). No caller invokes them yet.
 */
public interface JobFunction {
}
