package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the GMS tasks on-success listener: on the executor, copies the source task's
 * result (through the continuation) or failure into the result task.
 */
public class cp9 {
    public final Executor executor;
    public final ao1 continuation;
    public final ipa result;

    public cp9(Executor executor, ao1 continuation, ipa result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    public void onComplete(ipa source) {
        executor.execute(() -> {
            if (source.failure != null) {
                result.fail(source.failure);
            } else {
                result.set(continuation.then(source.result));
            }
            result.r();
        });
    }
}
