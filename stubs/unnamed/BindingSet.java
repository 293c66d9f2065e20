package unnamed;

/**
 * Stand-in for a library set of bindings.
 */
public class BindingSet {
    public final int kind;
    public final Binding[] bindings;

    public BindingSet(int kind, Binding[] bindings) {
        this.kind = kind;
        this.bindings = bindings;
    }
}
