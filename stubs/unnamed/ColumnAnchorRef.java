package unnamed;

/**
 * Stand-in for ConstraintLayout-compose's VerticalAnchor of the target widget: its id and side.
 */
public class ColumnAnchorRef {
    public final Integer id;
    public final int index;

    public ColumnAnchorRef(Integer id, int index) {
        this.id = id;
        this.index = index;
    }
}
