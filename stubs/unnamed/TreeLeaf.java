package unnamed;

/**
 * Stand-in for a media-container leaf box: a typed node with its data, found in a TreeContainer by id.
 */
public class TreeLeaf extends TreeNode {
    public final byte[] data;

    public TreeLeaf(int id, byte[] data) {
        super(id, 0);
        this.data = data;
    }

    @Override
    public String toString() {
        return labelOf(id);
    }
}
