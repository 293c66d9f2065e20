package unnamed;

/**
 * Stand-in for the Compose layout side that a size is applied to.
 */
public enum MarginSide {
    START,
    TOP,
    END,
    BOTTOM
}
