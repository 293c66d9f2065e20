package unnamed;

/**
 * Stand-in for the owner of a suspend function (compiled Kotlin code, not on the class path) that
 * ResumeContinuation resumes: resume runs the function's state machine again with the
 * continuation that holds its state, and returns its result or the suspended marker.
 */
public interface StateMachine {
    Object resume(ResumeContinuation continuation);
}
