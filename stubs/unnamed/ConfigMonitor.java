package unnamed;

/**
 * Stand-in for the ads SDK's config monitor component (no member is called).
 */
public final class ConfigMonitor {
}
