package unnamed;

/**
 * Stand-in for the scroll-by handler of a scrollable Compose node.
 */
public interface ScrollDispatcher {
    boolean scrollBy(ScrollPosition position, float x, float y);
}
