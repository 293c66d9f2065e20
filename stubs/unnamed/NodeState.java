package unnamed;

/**
 * Stand-in for Compose's Modifier.Node attachment check.
 */
public final class NodeState {
    private NodeState() {
    }

    public static boolean isAttached(Object modifierNode) {
        return modifierNode != null;
    }
}
