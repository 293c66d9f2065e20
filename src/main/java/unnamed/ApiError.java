package unnamed;

/**
 * A failed request as the result observers hand it on: the server's code and message, or -1 and
 * the exception's message when the request did not get an answer.
 */
public final class ApiError {
    /** The code used when the request itself failed (no answer, or one that could not be read). */
    public static final int NETWORK = -1;

    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
