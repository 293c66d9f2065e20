package unnamed;

/**
 * Stand-in for the ads SDK's no-op listener binding (ads load nothing).
 */
public final class EmptyListener {
}
