package unnamed;

/** Stand-in for WorkManager's ListenableWorker.Result.Retry: the work asks to run again later. */
public final class RetryResult {
}
