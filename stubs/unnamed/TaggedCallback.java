package unnamed;

/**
 * Stand-in for a merged library callback of a given kind bound to its owner.
 */
public class TaggedCallback {
    public final int kind;
    public final Object owner;

    public TaggedCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
