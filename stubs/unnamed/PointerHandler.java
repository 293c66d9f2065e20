package unnamed;

/** Stand-in for the pointer-input block of a selection handle (the int is R8's merged-kind selector). */
public final class PointerHandler {
    public final PositionSource source;
    public final Object continuation;
    public final int kind;

    public PointerHandler(PositionSource source, Object continuation, int kind) {
        this.source = source;
        this.continuation = continuation;
        this.kind = kind;
    }
}
