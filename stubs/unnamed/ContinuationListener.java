package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Completion listener of MiscUtilsKt.awaitSecondary (merged class, kind 24): resumes the waiting
 * coroutine with the task's value or its error; a cancelled task cancels the coroutine.
 */
public final class ContinuationListener implements PendingTask.Callback {
    public final int kind;
    public final CancellableContinuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public ContinuationListener(int kind, CancellableContinuation<?> continuation) {
        this.kind = kind;
        this.continuation = (CancellableContinuation<Object>) continuation;
    }

    @Override
    public void onComplete(PendingTask task) {
        Exception error = task.getException();
        if (error != null) {
            continuation.resumeWith(ResultKt.createFailure(error));
        } else if (task.isCancelled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
