package unnamed;

/**
 * Stand-in for Compose's VNode (not on the class path), a node of a vector image's tree: it draws
 * itself, and tells its invalidator when it changed.
 */
public abstract class VectorNode {
    public abstract void draw(DrawingScope scope);

    public abstract ResultSupplier getInvalidator();

    public abstract void setInvalidator(ResultSupplier invalidator);

    /** Tells the invalidator, if any, that this node must be drawn again. */
    public final void invalidate() {
        ResultSupplier invalidator = getInvalidator();
        if (invalidator != null) {
            invalidator.invoke();
        }
    }
}
