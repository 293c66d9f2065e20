package unnamed;

/**
 * Stand-in for GMS's TaskCompletionSource as the wallet callback completes it.
 */
public class TaskCompletion extends TaskResult {
}
