/*
 * Chains retries for a fetch with growing delays. As the continuation of one attempt's future, it
 * passes any result other than RETRIABLE_FAILURE straight through; otherwise it schedules the next
 * attempt on the same fetcher with a longer delay. Each policy carries its attempt number and the
 * delay that attempt used.
 */
package unnamed;

public final class BackoffRetryPolicy implements com.google.common.util.concurrent.AsyncFunction {

    public final RetryingFetcher client;
    public final int attempt;
    public final long delayMs;
    public final String key;

    public BackoffRetryPolicy(RetryingFetcher client, int i, long j, String str) {
        this.client = client;
        this.attempt = i;
        this.delayMs = j;
        this.key = str;
    }

    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        FetchResult result = (FetchResult) obj;
        if (result != FetchResult.RETRIABLE_FAILURE) {
            return com.google.common.util.concurrent.Futures.immediateFuture(result);
        }
        RetryingFetcher fetcher = this.client;
        BackoffConfig config = (BackoffConfig) fetcher.config;
        long j = config.initialDelayMs;
        // The first attempt uses initialDelayMs and later ones scale the previous delay. For
        // example, initial 100 and multiplier 2 give 100, then 200, then 400, and the cast drops
        // any fraction.
        if (this.attempt != 1) {
            j = (long) (config.multiplier * ((double) this.delayMs));
        }
        int i = this.attempt;
        String str = this.key;
        return fetcher.attemptWithDelay(i + 1, j, str);
    }
}
