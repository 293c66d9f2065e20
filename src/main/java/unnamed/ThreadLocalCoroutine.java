package unnamed;

public final class ThreadLocalCoroutine extends ScopeCoroutineBase {

    public final ThreadLocal threadState = new ThreadLocal();

    private volatile boolean threadLocalIsSet;

    /**
     * Returns false only when a value was set and this thread's slot is already empty; the slot is
     * removed either way.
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
        // Restores the context saved by setThreadLocal before resuming, then clears it so it
        // applies only once.
        if (this.threadLocalIsSet) {
            ContextPair pair = (ContextPair) this.threadState.get();
            if (pair != null) {
                FileUtils.restoreContext((kotlin.coroutines.CoroutineContext) pair.first, pair.second);
            }
            this.threadState.remove();
        }
        Object state = ResultConversion.toState(obj);
        Resumable continuation = this.delegate;
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        ThreadLocalCoroutine threadLocalCoroutine = null;
        // Installs the delegate's thread context for the resume and keeps the previous state to
        // put back.
        Object previous = FileUtils.updateContext(context, (Object) null);
        if (previous != FileUtils.NO_THREAD_ELEMENTS) {
            threadLocalCoroutine = MiscUtilsKt.updateCoroutineFrame(continuation, context, previous);
        }
        try {
            this.delegate.resumeWith(state);
        } catch (Throwable th) {
            // The previous context is restored on failure too, unless the frame reports its saved
            // state already cleared.
            if (threadLocalCoroutine == null || threadLocalCoroutine.clearThreadLocalAndCheck()) {
                FileUtils.restoreContext(context, previous);
            }
            throw th;
        }
        if (threadLocalCoroutine != null && !threadLocalCoroutine.clearThreadLocalAndCheck()) {
            return;
        }
        FileUtils.restoreContext(context, previous);
    }

    public ThreadLocalCoroutine(Resumable continuation, kotlin.coroutines.CoroutineContext context) {
        // The UndispatchedMarker key is added when the context lacks it.
        super(continuation, context.get(UndispatchedMarker.KEY) == null ? context.plus(UndispatchedMarker.KEY) : context);
        // Unconfined dispatchers skip this; otherwise the current thread state is captured for
        // afterResume.
        if (!(continuation.getContext().get(InterceptorKey.INSTANCE) instanceof UnconfinedDispatcher)) {
            Object previous = FileUtils.updateContext(context, (Object) null);
            FileUtils.restoreContext(context, previous);
            setThreadLocal(context, previous);
        }
    }
}
