package unnamed;

/** Stand-in for the flow that maps a state flow to one property (the int is R8's merged-kind selector). */
public final class PropertyFlow implements StateStream {
    public final StateStream source;
    public final PropertyRef property;
    public final int kind;

    public PropertyFlow(StateStream source, PropertyRef property, int kind) {
        this.source = source;
        this.property = property;
        this.kind = kind;
    }
}
