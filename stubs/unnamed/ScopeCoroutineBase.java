package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines' ScopeCoroutine as the merged undispatched coroutine
 * (ThreadLocalCoroutine) extends it: the real ScopeCoroutine, with its continuation under the name
 * delegate and the (continuation, context) argument order. As an undispatched completion it
 * remembers a thread context through setThreadLocal (see MiscUtilsKt.updateCoroutineFrame).
 */
public abstract class ScopeCoroutineBase extends kotlinx.coroutines.internal.ScopeCoroutine implements UndispatchedCompletion {
    public final Continuation delegate;

    public ScopeCoroutineBase(Continuation delegate, CoroutineContext context) {
        super(context, delegate);
        this.delegate = delegate;
    }

    /** Keeps the context and the thread state it replaced, to restore after the resume. */
    public abstract void setThreadLocal(CoroutineContext context, Object oldValue);

    @Override
    public void rememberThreadContext(CoroutineContext context, Object oldValue) {
        setThreadLocal(context, oldValue);
    }
}
