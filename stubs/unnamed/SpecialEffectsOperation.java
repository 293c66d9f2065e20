package unnamed;

/**
 * Stand-in for androidx.fragment's internal special-effects operation, cancelled when its
 * cancellation signal fires (MultiDispatchCallback.onCancel).
 */
public class SpecialEffectsOperation {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
