package unnamed;

/**
 * Stand-in for Compose's NodeCoordinator as the alignment-lines code walks it: a node of the
 * layout chain and the node that wraps it.
 */
public class SessionNode {
    public SessionNode parent;
}
