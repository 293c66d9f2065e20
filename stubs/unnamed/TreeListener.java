package unnamed;

/**
 * Stand-in for a library's listener of changes between two tree nodes (not on the class path),
 * told the kind of change.
 */
public interface TreeListener {
    void onNodeChanged(int kind, TreeNode first, TreeNode second);
}
