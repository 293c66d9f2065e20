package unnamed;

/**
 * Stand-in for Compose foundation's collector of an interaction source (kind 4 pressed, kind 1
 * hovered) that keeps the matching state: it holds the source and the state it writes.
 */
public final class InteractionCollectTask implements SuspendBlock {
    public final int kind;
    public final Object continuation;
    public final InteractionStream source;
    public final ObservableState state;

    public InteractionCollectTask(int kind, Object continuation, InteractionStream source, ObservableState state) {
        this.kind = kind;
        this.continuation = continuation;
        this.source = source;
        this.state = state;
    }
}
