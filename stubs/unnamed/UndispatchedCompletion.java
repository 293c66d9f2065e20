package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Stand-in for kotlinx.coroutines' internal UndispatchedCoroutine as a stack frame: the
 * completion that keeps the thread context to restore after an undispatched resume
 * (see MiscUtilsKt.updateCoroutineFrame).
 */
public interface UndispatchedCompletion extends CoroutineStackFrame {
    /** Remembers the context and the thread state it replaced, for the restore after resuming. */
    void rememberThreadContext(CoroutineContext context, Object oldValue);
}
