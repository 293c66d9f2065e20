package unnamed;

/**
 * Stand-in for the ads SDK's internal launch context that UiThreadLauncher receives: its callers
 * use no member of it.
 */
public final class LaunchContext {
}
