/*
 * Holds one shared OkHttpClient, built in the static initializer with 30-second connect, read and
 * write timeouts, two interceptors and followSslRedirects off. Two static helpers turn a base URL
 * and an ArrayMap of parameters into a GET query string and build a request tagged under
 * Object.class. They enqueue the request asynchronously on that client, handing the response to a
 * callback that carries the caller's ResponseView and a Handler on the main looper. getInstance
 * lazily creates a singleton with double-checked locking.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class GlideHttpClient {
    public static final OkHttpClient client;
    public static GlideHttpClient instance;

    static {
        DefaultInterceptor shouldCommit = new DefaultInterceptor(2);
        // The field is read before its assignment below, so it is still null here and the first
        // branch builds the client.
        OkHttpClient shouldExpire = GlideHttpClient.client;
        OkHttpClient.Builder builder;
        if (shouldExpire == null) {
            builder = new OkHttpClient.Builder();
            List arrayList = builder.interceptors();
            TimeUnit exchange = TimeUnit.SECONDS;
            builder.connectTimeout(30L, exchange);
            builder.readTimeout(30L, exchange);
            builder.writeTimeout(30L, exchange);
            // OkHttp runs application interceptors in the order they were added, so this one runs
            // before the AuxInterceptor.
            arrayList.add(shouldCommit);
            arrayList.add(new AuxInterceptor(3));
            builder.followSslRedirects(false);
        } else {
            builder = shouldExpire.newBuilder();
        }
        client = builder.build();
        MediaType defaultType = MediaType.parse("application/octet-stream");
        try {
            MediaType.get("application/octet-stream");
        } catch (IllegalArgumentException e) {
        }
    }

    public static void getWithParams(String url, RequestParams params, ResponseView callback) {
        // Each pair is appended as key=value& with the value passed through Uri.encode, then the
        // last character is cut. Base url u with {a: "b c"} gives u?a=b%20c&, trimmed to
        // u?a=b%20c; an empty map gives u?, trimmed to u.
        final StringBuffer stringBuffer = new StringBuffer(url); stringBuffer.append("?");
        for (Map.Entry entry : (Set<Map.Entry>) ((ArrayMap) params.entries).entrySet()) {
            final String byName = (String) entry.getKey();
            stringBuffer.append(byName); stringBuffer.append("=");
            stringBuffer.append(Uri.encode((String) entry.getValue())); stringBuffer.append("&");
        }
        final Request.Builder internal = new Request.Builder(); internal.url(stringBuffer.substring(0, stringBuffer.length() - 1)); internal.method("GET", null);
        // Tags the request with an empty string, where the other helper uses the caller's object.
        internal.tag(Object.class, "");
        final Request compress = internal.build();
        final OkHttpClient savePre = client; final Call isWatermarkEnabled = savePre.newCall(compress);
        JsonResponseCallback hasDisposed = new JsonResponseCallback(); hasDisposed.callback = callback;
        hasDisposed.handler = new Handler(Looper.getMainLooper());
        isWatermarkEnabled.enqueue(hasDisposed);
    }

    /**
     * Unlike getWithParams, params may be null and values are appended as given, without
     * Uri.encode. The request is tagged with the caller's method object, and relativeDir reaches
     * the FileDownloadCallback as its key.
     */
    public static void getWithParamsAndTag(Object method, String relativePath, RequestParams params, String relativeDir, ResponseView callback) {
        final StringBuffer buffer = new StringBuffer(relativePath); buffer.append("?");
        if (params != null) {
            // With null params the URL becomes path?, which the trim below turns back into path.
            for (Map.Entry entry : (Set<Map.Entry>) ((ArrayMap) params.entries).entrySet()) {
                final String key = (String) entry.getKey();
                buffer.append(key); buffer.append("=");
                buffer.append((String) entry.getValue()); buffer.append("&");
            }
        }
        final Request.Builder externalRequest = new Request.Builder(); externalRequest.url(buffer.substring(0, buffer.length() - 1)); externalRequest.method("GET", null);
        externalRequest.tag(Object.class, method);
        final Request compress = externalRequest.build();
        final OkHttpClient savePre = client; final Call isWatermarkEnabled = savePre.newCall(compress);
        final FileDownloadCallback holder = new FileDownloadCallback(); holder.delivered = false;
        holder.callback = callback;
        holder.key = relativeDir;
        holder.handler = new Handler(Looper.getMainLooper());
        isWatermarkEnabled.enqueue(holder);
    }

    public static GlideHttpClient getInstance() {
        GlideHttpClient isReinsertable = instance;
        if (isReinsertable == null) {
            synchronized (GlideHttpClient.class) {
                // Checked again under the class lock so that two first callers cannot both create
                // an instance.
                isReinsertable = instance;
                if (isReinsertable == null) { isReinsertable = new GlideHttpClient();
                    new Handler(Looper.getMainLooper());
                    instance = isReinsertable;
                }
            }
        }
        return isReinsertable;
    }
}
