/*
 * A coroutine job that wraps a channel buffer. Sending, receiving, selecting and iterating are all
 * forwarded to the delegate unchanged. Cancelling the job first calls closeOrCancel(true, cause)
 * on the buffer and then cancels the coroutine itself. Normal completion cancels the buffer
 * without a cause. Exceptional completion hands the cause to the buffer first and escalates it
 * only if the buffer did not take it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelJob extends CoroutineBase implements ChannelScope, md0 {
    public final ChannelBuffer delegate;

    public ChannelJob(JobContext context, ChannelBuffer delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancelWith(CancellationException cause) {
        delegate.closeOrCancel(true, cause);
        cancelCoroutine(cause);
    }

    @Override
    public final void cancelChannel(CancellationException cause) {
        // Returns early once the job is already cancelled, so repeated calls do nothing more.
        if (isCancelled()) {
            return;
        }

        // A null cause is replaced by a JobCancelledException built from this job's cancellation
        // message, with this job attached.
        if (cause == null) {
            cause = new JobCancelledException(cancellationMessage(), null, this);
        }

        cancelWith(cause);
    }

    @Override
    public final Object select(kotlin.coroutines.Continuation callback, Object element) {
        return delegate.select(callback, element);
    }

    @Override
    public final void completeExceptionally(boolean handled, Throwable cause) {
        // The context's exception handler sees the cause only when closeOrCancel(false, cause)
        // returns false and the caller did not mark the cause as handled.
        if (!delegate.closeOrCancel(false, cause) && !handled) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
        }
    }

    @Override
    public final void complete(Object value) {
        // The cast only checks the type. A non-Unit value throws here.
        kotlin.Unit view = (kotlin.Unit) value;
        ChannelUtils.cancelWithoutCause(delegate);
    }

    @Override
    public final BufferIterator iterator() {
        ChannelBuffer buffer = delegate;
        // getClass() forces a NullPointerException here if the delegate is null, before the
        // iterator wraps it; the same check guards send below.
        buffer.getClass();
        return new BufferIterator(buffer);
    }

    @Override
    public final Object receive(kotlin.coroutines.Continuation callback) {
        return delegate.receive(callback);
    }

    @Override
    public final Object resumeWith(Object element) {
        return delegate.resumeWith(element);
    }

    @Override
    public final Object send(AsyncFrame frame) {
        ChannelBuffer buffer = delegate;
        buffer.getClass();
        return ChannelBuffer.sendTo(buffer, frame);
    }

    @Override
    public final ReceiveClause getOnReceive() {
        return delegate.getOnReceive();
    }

    @Override
    public final Object tryReceive() {
        return delegate.tryReceive();
    }
}
