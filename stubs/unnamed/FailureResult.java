package unnamed;

/** Stand-in for WorkManager's ListenableWorker.Result.Failure: the work failed for good. */
public final class FailureResult {
}
