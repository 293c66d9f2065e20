package unnamed;

/**
 * Stand-in for Guava's InternalFutureFailureAccess: a future that can report its failure
 * without throwing.
 */
public interface FailureAccessFuture {
    Throwable tryGetFailure();
}
