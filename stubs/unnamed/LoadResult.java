package unnamed;

/**
 * Stand-in for the loaded result that a loader hands to ResultCallback2.onSuccess.
 */
public class LoadResult {
}
