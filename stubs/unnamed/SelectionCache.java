package unnamed;

/**
 * Stand-in for Compose's cached text-layout reference of a text field (not on the class path):
 * the layout last worked out, cleared when the text changes.
 */
public final class SelectionCache {
    public Object cached;
}
