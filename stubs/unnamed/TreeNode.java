package unnamed;

/**
 * Stand-in for a Jetpack Compose layout node (only whether it is ready).
 */
public class TreeNode {
    public boolean ready;

    public boolean isReady() {
        return ready;
    }

    /** The node's type id (for a media box node, its four-character type packed in an int). */
    public int id;

    public TreeNode() {
    }

    /** A typed node; the second value (a size or flag of the merged box type) is not kept. */
    public TreeNode(int id, int unused) {
        this.id = id;
    }

    /** The four characters that a packed type id stands for. */
    public static String labelOf(int id) {
        return new String(new char[]{(char) ((id >> 24) & 0xFF), (char) ((id >> 16) & 0xFF),
                (char) ((id >> 8) & 0xFF), (char) (id & 0xFF)});
    }
}
