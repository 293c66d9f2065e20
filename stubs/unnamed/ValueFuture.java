package unnamed;

/**
 * Stand-in for Guava's FutureCallback: told the value of a future that finished, or why it
 * failed. An implementer that only takes one of the two outcomes ignores the other.
 */
public interface ValueFuture {
    default void onSuccess(Object value) {
    }

    default void onFailure(Throwable t) {
    }
}
