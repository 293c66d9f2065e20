package unnamed;

/**
 * Stand-in for a Compose animation value target.
 */
public final class ValueSpec {
}
