package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ads SDK's fetcher that retries with back-off (not on the class path): config
 * holds its BackoffConfig. Ads load nothing here, so no fetch reaches a server: every attempt
 * ends as a permanent failure, which stops the retries.
 */
public class RetryingFetcher {
    public final Object config;

    public RetryingFetcher(BackoffConfig config) {
        this.config = config;
    }

    /** Makes the attempt with the given number after delayMs; here it fails at once for good. */
    public ListenableFuture attemptWithDelay(int attempt, long delayMs, String key) {
        return Futures.immediateFuture(FetchResult.PERMANENT_FAILURE);
    }
}
