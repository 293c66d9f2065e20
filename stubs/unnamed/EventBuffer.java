package unnamed;

/**
 * Stand-in for the ads SDK's event buffer component (no member is called).
 */
public final class EventBuffer {
}
