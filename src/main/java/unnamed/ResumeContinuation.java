/*
 * Suspension frame for StateMachine.resume: invokeSuspend stores the incoming result as lastInput,
 * sets the top bit of labelBits while keeping the lower bits, and calls resume again with this
 * frame.
 */
package unnamed;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public long offset;
    public Object lastInput;
    public int labelBits;

    public final StateMachine owner;

    public ResumeContinuation(StateMachine owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.lastInput = input;
        this.labelBits |= 0x80000000;
        return this.owner.resume(this);
    }
}
