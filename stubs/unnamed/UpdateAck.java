package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Stand-in for the update's CompletableDeferred: a FailedCompletion completes it exceptionally.
 */
public class UpdateAck {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        // Unlike CompletableDeferred.complete, a FailedCompletion here fails the deferred with its
        // cause.
        if (value instanceof FailedCompletion) {
            return deferred.completeExceptionally(((FailedCompletion) value).cause);
        }
        return deferred.complete(value);
    }
}
