package unnamed;

/**
 * Stand-in for the LINE SDK's LineApiResponse: status, parsed data (null unless a success) and
 * error.
 */
public class AuthResponse {
    public final ResponseCode status;
    public final Object data;
    public final ErrorData error;

    public AuthResponse(ResponseCode status, Object data, ErrorData error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }
}
