package unnamed;

/**
 * Stand-in for Compose's LayoutCoordinates passed through pointer-input dispatch.
 */
public class LayoutHandle {
}
