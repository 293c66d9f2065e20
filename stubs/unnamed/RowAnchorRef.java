package unnamed;

/**
 * Stand-in for ConstraintLayout-compose's VerticalAnchor of the source widget: the widget id and
 * the side index (negative for start/end, resolved by layout direction).
 */
public class RowAnchorRef {
    public final Object id;
    public final int index;

    public RowAnchorRef(Object id, int index) {
        this.id = id;
        this.index = index;
    }
}
