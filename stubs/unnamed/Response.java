package unnamed;

/**
 * Stand-in for Volley's Response: a parsed result or an error, and whether more responses follow.
 */
public class Response {
    public final Object result;
    public final Object error;
    public boolean intermediate;

    public Response(Object result, Object error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
