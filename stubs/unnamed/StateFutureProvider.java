package unnamed;

/**
 * Stand-in for the ads SDK's signal source interface (not on the class path): hands out a future
 * of its current state.
 */
public interface StateFutureProvider {
    com.google.common.util.concurrent.ListenableFuture getStateFuture();
}
