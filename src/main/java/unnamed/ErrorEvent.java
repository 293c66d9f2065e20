package unnamed;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * The raw answer of a download request (the guest-list export): its body and headers, or the
 * message of the error that ended it.
 */
public class ErrorEvent {
    public ResponseBody body;
    public Map<String, String> headers;
    public String message;
    /** The HTTP status code of the answer. */
    public int code;

    public ErrorEvent(ResponseBody body, Map<String, String> headers, String message) {
        this.body = body;
        this.headers = headers;
        this.message = message;
    }
}
