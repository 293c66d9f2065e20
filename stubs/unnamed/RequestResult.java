package unnamed;

/**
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
