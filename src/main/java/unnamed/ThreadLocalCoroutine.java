/*
 * Coroutine that resumes its delegate continuation under the delegate's thread context. It can
 * also keep a saved context and value in a per-thread slot, and afterResume restores that context
 * before resuming. The constructor marks the context as undispatched and, unless the interceptor
 * is Unconfined, records the current thread-context state in that slot. clearThreadLocalAndCheck
 * tells afterResume whether to restore the context itself.
 */
package unnamed;

public final class ThreadLocalCoroutine extends ScopeCoroutineBase {

    public final ThreadLocal threadState = new ThreadLocal();

    /**
     * Set by setThreadLocal and never cleared, so afterResume looks at the slot only after
     * something has been saved.
     */
    private volatile boolean threadLocalIsSet;

    /**
     * Clears this thread's slot and returns false only when a value was ever set and this thread's
     * entry is already empty; otherwise returns true.
     */
    public final boolean clearThreadLocalAndCheck() {
        boolean z = this.threadLocalIsSet;
        boolean z2 = false;
        if (z && this.threadState.get() == null) {
            z2 = true;
        }
        this.threadState.remove();
        return !z2;
    }

    public final void setThreadLocal(kotlin.coroutines.CoroutineContext context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadState.set(new ContextPair(context, obj));
    }

    @Override
    public final void afterResume(Object obj) {
        // A context saved on this thread is restored and its slot cleared before the delegate
        // runs.
        if (this.threadLocalIsSet) {
            ContextPair pair = (ContextPair) this.threadState.get();
            if (pair != null) {
                kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext((kotlin.coroutines.CoroutineContext) pair.first, pair.second);
            }
            this.threadState.remove();
        }
        // Converts the completion state back into the result form that the delegate expects.
        Object state = kotlinx.coroutines.CompletionStateKt.recoverResult(obj, this.delegate);
        kotlin.coroutines.Continuation continuation = this.delegate;
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        ThreadLocalCoroutine threadLocalCoroutine = null;
        // Swaps in the delegate's thread elements and keeps the previous values;
        // NO_THREAD_ELEMENTS means there is nothing to restore later.
        Object previous = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, (Object) null);
        if (previous != kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS) {
            threadLocalCoroutine = (ThreadLocalCoroutine) MiscUtilsKt.updateCoroutineFrame(continuation, context, previous);
        }
        try {
            this.delegate.resumeWith(state);
        } catch (Throwable th) {
            // On failure, the previous context is restored unless the coroutine found above
            // reports through clearThreadLocalAndCheck that it must not be, and then the error is
            // rethrown.
            if (threadLocalCoroutine == null || threadLocalCoroutine.clearThreadLocalAndCheck()) {
                kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, previous);
            }
            throw th;
        }
        // The same rule applies on success: restore unless clearThreadLocalAndCheck returns false.
        if (threadLocalCoroutine != null && !threadLocalCoroutine.clearThreadLocalAndCheck()) {
            return;
        }
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, previous);
    }

    public ThreadLocalCoroutine(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        // Adds the undispatched marker only if it is missing, so the context passed to the base
        // always contains it.
        super(continuation, context.get(UndispatchedContextMarker.INSTANCE) == null ? context.plus(UndispatchedContextMarker.INSTANCE) : context);
        if (!(continuation.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key) instanceof kotlinx.coroutines.Unconfined)) {
            // Gets the value to restore by switching the context in and straight back, then saves
            // both in this thread's slot.
            Object previous = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, (Object) null);
            kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, previous);
            setThreadLocal(context, previous);
        }
    }
}
