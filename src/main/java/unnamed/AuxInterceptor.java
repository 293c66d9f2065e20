package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor of GlideHttpClient that logs each response's code and how long it took, under
 * the tag "GlideHttpClient" at the android.util.Log priority it was made with (3 = DEBUG).
 */
public final class AuxInterceptor implements Interceptor {
    public final int priority;

    public AuxInterceptor(int priority) {
        this.priority = priority;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        if (Log.isLoggable("GlideHttpClient", priority)) {
            Log.println(priority, "GlideHttpClient", "<-- " + response.code() + " " + request.url()
                    + " (" + (System.currentTimeMillis() - start) + "ms)");
        }
        return response;
    }
}
