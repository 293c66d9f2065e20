package unnamed;

/**
 * Stand-in for the preview layouts' anchor of a box's content inside its parent.
 */
public enum AnchorPosition {
    TopMiddle
}
