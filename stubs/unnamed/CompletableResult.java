package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for Retrofit's internal future that a call completes (and that cancels the call when it
 * is cancelled).
 */
public class CompletableResult extends CompletableFuture<Object> {
    public final retrofit2.Call call;

    public CompletableResult(retrofit2.Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
