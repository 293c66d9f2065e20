package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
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

    /**
     * The ads SDK's ping sender that R8 merged in here (CuiPingSender): it sends through the
     * shared client.
     */
    public NetworkHelper(int kind, Context context, String packageName, Object extra) {
        this.client = shared().client;
    }

    /** The shared fetcher, made on first use. */
    public static synchronized NetworkHelper shared() {
        if (instance == null) {
            instance = new NetworkHelper(new OkHttpClient());
        }
        return instance;
    }

    /**
     * Posts the request's body to its url with its headers and time limit. A failed call or an
     * answer that is not a success throws.
     */
    public void send(HttpPingRequest request) throws IOException {
        Request.Builder builder = new Request.Builder().url(request.url)
                .post(RequestBody.create(MediaType.parse(request.contentType), request.body));
        for (Object name : request.headers.keySet()) {
            builder.header((String) name, String.valueOf(request.headers.get(name)));
        }
        OkHttpClient timed = client.newBuilder().callTimeout(request.timeoutMs, TimeUnit.MILLISECONDS).build();
        try (Response response = timed.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
        }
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
