package unnamed;

/**
 * Stand-in for Guava's FutureCallback (onFailure does nothing unless overridden).
 */
public interface ResultHandler {
    void onSuccess(Object result);

    default void onFailure(Throwable t) {
    }
}
