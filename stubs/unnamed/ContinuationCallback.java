package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for the completion listener that kotlinx-coroutines-play-services' Task await
 * registers (not on the class path), under the name MiscUtilsKt uses.
 * Completion callback of MiscUtilsKt.awaitPrimary and awaitSecondary (merged class, kind 24):
 * resumes the waiting coroutine with the task's value, its error, or cancels it.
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
