package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Stand-in for kotlinx.coroutines' internal DispatchedCoroutine as a stack frame: a frame walk for
 * an undispatched completion stops at it (see MiscUtilsKt.updateCoroutineFrame).
 */
public interface DispatchedCompletion extends CoroutineStackFrame {
}
