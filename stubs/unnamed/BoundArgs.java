package unnamed;

/** Stand-in for a library's deferred call: the receiver and the value it is applied to. */
public final class BoundArgs {
    public final Object source;
    public final Object value;

    public BoundArgs(Object source, Object value) {
        this.source = source;
        this.value = value;
    }
}
