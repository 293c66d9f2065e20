package unnamed;

/**
 * Stand-in for ConstraintLayout-compose's anchor functions: links a reference's side to another
 * widget's side for a layout direction, returning the anchored reference.
 */
public interface AnchorFunction {
    Object invoke(ConstraintRef reference, Object other, LayoutDir direction);
}
