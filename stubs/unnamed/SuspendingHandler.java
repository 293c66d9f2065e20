package unnamed;

/**
 * Stand-in for the owner of a suspend function (compiled Kotlin code, not on the class path) that
 * ResumableContinuation resumes: handle runs the function again with its argument and the
 * continuation that holds its state, and returns its result or the suspended marker.
 */
public interface SuspendingHandler {
    Object handle(Object argument, kotlin.coroutines.Continuation continuation);
}
