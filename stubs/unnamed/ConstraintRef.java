package unnamed;

/**
 * Stand-in for ConstraintLayout-compose's ConstraintReference: a widget reference with its margins.
 */
public class ConstraintRef {
    public final Object key;
    public DpValue margin = new DpValue(0.0f);
    public DpValue marginGone = new DpValue(0.0f);
    public ConstraintRef anchoredTo;

    public ConstraintRef(Object key) {
        this.key = key;
    }

    /**
     * Stored as given; the library converts margins to pixels for the last-set anchor.
     */
    public ConstraintRef margin(DpValue value) {
        margin = value;
        return this;
    }

    public ConstraintRef marginGone(DpValue value) {
        marginGone = value;
        return this;
    }
}
