package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor of the API client that sends a request again, up to maxRetries more times,
 * when it fails to reach the server or the server answers with a 5xx error. The client turns
 * OkHttp's own retry on connection failure off and relies on this one.
 */
public final class RetryInterceptor implements Interceptor {
    public final int maxRetries;

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        int attempt = 0;
        while (true) {
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                // Out of attempts: the last failure reaches the caller.
                if (attempt++ >= this.maxRetries) {
                    throw e;
                }
                continue;
            }
            if (response.code() < 500 || attempt++ >= this.maxRetries) {
                return response;
            }
            response.close();
        }
    }
}
