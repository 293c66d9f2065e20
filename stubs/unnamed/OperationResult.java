package unnamed;

/**
 * Stand-in for WorkManager's ListenableWorker.Result (work-runtime is not on the class path): the
 * outcome of a unit of work; SuccessResult is its success case.
 */
public abstract class OperationResult {
}
