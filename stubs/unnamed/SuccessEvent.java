package unnamed;

/**
 * Stand-in for the value a merged observer emits in place of a payment response or error.
 */
public class SuccessEvent {
    public final int kind;

    public SuccessEvent(int kind) {
        this.kind = kind;
    }
}
