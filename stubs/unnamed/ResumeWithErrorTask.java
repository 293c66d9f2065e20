package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for the kotlinx.coroutines internal task (a merged lambda, kind 18) that resumes a
 * continuation with an exception once a dispatcher runs it.
 */
public final class ResumeWithErrorTask implements Runnable {
    public final int kind;
    public final Continuation<Object> continuation;
    public final Throwable error;

    @SuppressWarnings("unchecked")
    public ResumeWithErrorTask(int kind, Continuation<?> continuation, Throwable error) {
        this.kind = kind;
        this.continuation = (Continuation<Object>) continuation;
        this.error = error;
    }

    @Override
    public void run() {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
