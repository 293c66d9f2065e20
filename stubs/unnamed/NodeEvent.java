package unnamed;

/**
 * Stand-in for a Jetpack Compose internal event about a node.
 */
public class NodeEvent {
    public TreeNode node;
}
