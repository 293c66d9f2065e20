package unnamed;

/**
 * Stand-in for Guava's package-private InterruptibleTask as its blocker (OwnedRunnable) sees it: a
 * running task that the blocker names in its toString.
 */
public abstract class RunningTask implements Runnable {
}
