package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for kotlinx's buffered channel: elements queue up to the capacity, a receiver waits
 * for the next one, and close or cancel ends it (cancel also drops what is queued).
 */
public class ChannelBuffer {
    public final int capacity;
    private final Deque<Object> queue = new ArrayDeque<>();
    private final Deque<Continuation> receivers = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    public ChannelBuffer(int capacity) {
        this.capacity = capacity;
    }

    /** Closes (cancel = true also drops the queue); false if it was already closed. */
    public synchronized boolean closeOrCancel(boolean cancel, Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        if (cancel) {
            queue.clear();
        }
        while (!receivers.isEmpty()) {
            Continuation waiting = receivers.poll();
            waiting.resumeWith(ResultKt.createFailure(closedError()));
        }
        return true;
    }

    private Throwable closedError() {
        return closeCause != null ? closeCause : new IllegalStateException("Channel was closed");
    }

    /** Adds the element if the channel is open and has room; true if it was taken. */
    public Object resumeWith(Object element) {
        Continuation waiting;
        synchronized (this) {
            if (closed || (receivers.isEmpty() && queue.size() >= Math.max(capacity, 1))) {
                return Boolean.FALSE;
            }
            waiting = receivers.poll();
            if (waiting == null) {
                queue.add(element);
                return Boolean.TRUE;
            }
        }
        waiting.resumeWith(element);
        return Boolean.TRUE;
    }

    public static Object sendTo(ChannelBuffer buffer, AsyncFrame frame) {
        if (buffer.resumeWith(frame.element) == Boolean.FALSE) {
            return ResultKt.createFailure(buffer.closedError());
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The next element at once, or a failed result when there is none. */
    public synchronized Object tryReceive() {
        if (queue.isEmpty()) {
            return new ChannelResults.Failed(closed ? closeCause : null);
        }
        return queue.poll();
    }

    /** The next element, or suspends the continuation until one is sent. */
    public Object receive(Continuation continuation) {
        synchronized (this) {
            if (!queue.isEmpty()) {
                return queue.poll();
            }
            if (!closed) {
                receivers.add(continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        throw new IllegalStateException("Channel was closed", closeCause);
    }

    /** A select clause: sends the element and resumes the continuation with whether it was taken. */
    public Object select(Continuation continuation, Object element) {
        Object taken = resumeWith(element);
        continuation.resumeWith(taken);
        return taken;
    }

    public ReceiveClause getOnReceive() {
        return new ReceiveClause(this);
    }
}
