/*
 * Tree node with a key that holds two child lists, leaves and nested containers, and finds a
 * direct child by id with a linear scan; its string form lists both kinds of children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TreeContainer extends TreeNode {
    public final long key;
    public final ArrayList leaves;
    public final ArrayList containers;

    public TreeContainer(int id, long key) {
        // Every container passes 0 as the second base-class argument.
        super(id, 0);
        this.key = key;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Returns the first direct child container with that id, or null; nested containers are not
     * searched.
     */
    public final TreeContainer findContainer(int id) {
        ArrayList containers = this.containers;
        int size = containers.size();
        for (int i = 0; i < size; i++) {
            TreeContainer container = (TreeContainer) containers.get(i);
            if (container.id == id) {
                return container;
            }
        }
        return null;
    }

    /**
     * Same scan over the leaves; when ids repeat, the earliest added leaf wins.
     */
    public final TreeLeaf findLeaf(int id) {
        ArrayList leaves = this.leaves;
        int size = leaves.size();
        for (int i = 0; i < size; i++) {
            TreeLeaf leaf = (TreeLeaf) leaves.get(i);
            if (leaf.id == id) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return new StringBuilder(TreeNode.labelOf(this.id)).append(" leaves: ").append(Arrays.toString(this.leaves.toArray()))
                .append(" containers: ").append(Arrays.toString(this.containers.toArray())).toString();
    }
}
