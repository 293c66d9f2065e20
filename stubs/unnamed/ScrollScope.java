package unnamed;

/**
 * Stand-in for Compose's ScrollScope: scrolls by a delta and returns what it consumed.
 */
public interface ScrollScope {
    float scrollBy(float delta);
}
