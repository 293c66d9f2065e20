package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Messaging's token fetcher: asks its id provider for a new token. No
 * Firebase service is reached here, so the request fails.
 */
public final class TokenRequester {
    public Object idProvider;

    public Task requestToken() {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
