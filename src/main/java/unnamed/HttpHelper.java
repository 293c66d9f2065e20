package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP GETs outside the Retrofit API, e.g. the help documents of AccountPresenter: the
 * parameters go into the query string, and the callback hears the answer's text (or the failure)
 * on the main thread.
 */
public final class HttpHelper {

    /** Told of the answer of a request, on the main thread. */
    public interface Callback {
        void onSuccess(String body);

        void onFailure(int code, String message);
    }

    private static HttpHelper instance;

    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    /** Sends a GET to url with params added to its query; a url that cannot be parsed fails. */
    public void getWithParams(String url, Map params, final Callback callback) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            mainHandler.post(() -> callback.onFailure(ApiError.NETWORK, "bad url " + url));
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Object entry : params.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                builder.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(ApiError.NETWORK, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    final String text = body != null ? body.string() : "";
                    final int code = response.code();
                    if (response.isSuccessful()) {
                        mainHandler.post(() -> callback.onSuccess(text));
                    } else {
                        mainHandler.post(() -> callback.onFailure(code, text));
                    }
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFailure(ApiError.NETWORK, String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
