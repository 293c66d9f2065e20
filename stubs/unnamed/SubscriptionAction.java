package unnamed;

/** Stand-in for the Mavericks subscription lambda wrapping the subscriber's action. */
public final class SubscriptionAction {
    public final SuspendAction action;
    public final Object continuation;
    public final int kind;

    public SubscriptionAction(SuspendAction action, Object continuation, int kind) {
        this.action = action;
        this.continuation = continuation;
        this.kind = kind;
    }
}
