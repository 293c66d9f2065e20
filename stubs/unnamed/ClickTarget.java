package unnamed;

/**
 * Stand-in for the click callback that a Compose click semantics action calls.
 */
public interface ClickTarget {
    void onClick();
}
