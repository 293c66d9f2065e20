package unnamed;

/**
 * Stand-in for the ads SDK's HTTP request error (not on the class path), with the reason code that
 * CuiPingSender checks. Nothing here throws it.
 */
public class RequestError extends Exception {
    public final int reason;

    public RequestError(int reason, String message) {
        super(message);
        this.reason = reason;
    }
}
