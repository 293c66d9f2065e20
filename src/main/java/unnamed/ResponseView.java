package unnamed;

/**
 * Gets the outcome of one HTTP request made by GlideHttpClient (or by a presenter's upload):
 * onSuccess with the result (the response text, or the downloaded File), or a failure message.
 */
public interface ResponseView {
    void onSuccess(Object result);

    default void onFailure(String message) {
    }

    /** The name some callers use for onFailure. */
    default void showError(String message) {
        onFailure(message);
    }
}
