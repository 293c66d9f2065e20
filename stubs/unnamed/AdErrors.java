package unnamed;

/**
 * Stand-in for the ads SDK's AdError: a code, a message and an optional cause.
 */
public class AdErrors {
    public final int code;
    public final String message;
    public final Object cause;

    public AdErrors(int code, String message, Object cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static AdErrors create(int code, String message, Object cause) {
        return new AdErrors(code, message, cause);
    }
}
