package unnamed;

/**
 * Stand-in for Compose's ScrollScope: consumes a scroll delta and returns what it used.
 */
public interface ScrollConsumer {
    float consume(float delta);
}
