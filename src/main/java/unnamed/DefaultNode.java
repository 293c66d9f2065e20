/*
 * A BaseNode with no behaviour of its own, built from a NodeContext.
 */
package unnamed;

public final class DefaultNode extends BaseNode {
    public DefaultNode(NodeContext context) {
        super(context);
    }
}
