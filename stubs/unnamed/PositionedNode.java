package unnamed;

/**
 * Stand-in for a Compose placeable being placed: its position and the layer it draws into.
 */
public final class PositionedNode {
    public int x;
    public int y;
    public LayerSpec layer;
}
