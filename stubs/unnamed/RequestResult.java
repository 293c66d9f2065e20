package unnamed;

/**
 * Stand-in for a library internal (not on the class path) that MiscUtilsKt.awaitResult reaches
 * under this name.
 * The answer to a ResultRequest: the broadcast's result code and data (see
 * MiscUtilsKt.awaitResult).
 */
public final class RequestResult {
    public final int code;
    public final String data;

    public RequestResult(int code, String data) {
        this.code = code;
        this.data = data;
    }
}
