package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor of GlideHttpClient that logs each request's method and URL, under the tag
 * "GlideHttpClient" at the android.util.Log priority it was made with (2 = VERBOSE).
 */
public final class DefaultInterceptor implements Interceptor {
    public final int priority;

    public DefaultInterceptor(int priority) {
        this.priority = priority;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (Log.isLoggable("GlideHttpClient", priority)) {
            Log.println(priority, "GlideHttpClient", "--> " + request.method() + " " + request.url());
        }
        return chain.proceed(request);
    }
}
