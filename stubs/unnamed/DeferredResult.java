package unnamed;

/**
 * Stand-in for kotlinx.coroutines' Deferred, once completed: its value.
 */
public interface DeferredResult {
    Object getCompleted();
}
