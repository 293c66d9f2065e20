package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Completion callback of MiscUtilsKt.awaitPrimary (merged class, kind 24): resumes the waiting
 * coroutine with the task's value, its error, or cancels it.
 */
public final class ContinuationCallback implements PendingTask.Callback {
    public final int kind;
    public final CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public ContinuationCallback(int kind, CancellableContinuation<?> continuation) {
        this.kind = kind;
        this.continuation = (CancellableContinuation<Object>) continuation;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.isCancelled()) {
            continuation.cancel(null);
        } else if (task.getException() != null) {
            continuation.resumeWith(ResultKt.createFailure(task.getException()));
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
