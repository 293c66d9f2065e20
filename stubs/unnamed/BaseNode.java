package unnamed;

/**
 * Stand-in for the library base class of DefaultNode: a node that keeps the context it was made in.
 */
public abstract class BaseNode {
    public final NodeContext context;

    public BaseNode(NodeContext context) {
        this.context = context;
    }
}
