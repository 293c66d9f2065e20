package unnamed;

/**
 * Stand-in for a suspended coroutine continuation that a runnable resumes.
 */
public class SuspendedTask {
}
