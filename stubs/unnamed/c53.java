package unnamed;

/**
 * Stand-in for Compose's LayoutNode as the depth-sorted node set of Holder (kind 14) sees it:
 * t() tells whether the node is attached, and depth orders the set.
 */
public class c53 {
    public boolean attached;
    public int depth;

    public boolean t() {
        return attached;
    }
}
