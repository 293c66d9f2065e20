package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's plain file fetcher (the image cache downloads through it): one shared HTTP client;
 * fetch asks for a file from a byte offset (0 for the whole file) and hands back the raw answer:
 * its status code, headers and unread body, or the message of the error that stopped it.
 */
public final class NetworkHelper {
    private static NetworkHelper instance;

    public final OkHttpClient client;

    private NetworkHelper(OkHttpClient client) {
        this.client = client;
    }

    /** The shared fetcher, made on first use. */
    public static synchronized NetworkHelper shared() {
        if (instance == null) {
            instance = new NetworkHelper(new OkHttpClient());
        }
        return instance;
    }

    /**
     * Requests url from byte offset on (a range request when offset is above 0, answered with
     * 206). The caller reads and closes the body. A failed request answers code -1, no body and
     * the error's message.
     */
    public ErrorEvent fetch(long offset, String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (offset > 0) {
            builder.header("Range", "bytes=" + offset + "-");
        }
        try {
            Response response = client.newCall(builder.build()).execute();
            Map<String, String> headers = new HashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            ErrorEvent event = new ErrorEvent(response.body(), headers, response.message());
            event.code = response.code();
            return event;
        } catch (IOException | IllegalArgumentException e) {
            ErrorEvent event = new ErrorEvent(null, new HashMap<>(), e.getMessage());
            event.code = -1;
            return event;
        }
    }
}
