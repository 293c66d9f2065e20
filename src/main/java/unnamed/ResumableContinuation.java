/*
 * Holds the resume state of a suspending SuspendingHandler call, with the label and result fields
 * that the handler reads when it is re-entered.
 */
package unnamed;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SuspendingHandler body;

    public SuspendingHandler continuation;
    public int label;
    public Object result;

    public ResumableContinuation(SuspendingHandler handler, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.body = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the handler tell a resumed call apart from a fresh
        // one before it re-enters with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.body.handle(null, this);
    }
}
