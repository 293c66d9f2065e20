package unnamed;

/**
 * Stand-in for an ads-library request listener that reports the outcome with its status code and
 * start time; both methods do nothing unless overridden.
 */
public interface wo0 {
    default void onSuccess(int code, long startTime) {
    }

    default void onFailure(int code, long startTime, String message) {
    }
}
