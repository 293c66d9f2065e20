package unnamed;

/**
 * Stand-in for Mavericks' MutableStateChecker.StateWrapper: a state and the hash code it had when
 * it was stored, to detect later mutation.
 */
public final class StateSnapshot {
    public final ViewState state;
    public final int hash;

    public StateSnapshot(ViewState state) {
        this.state = state;
        this.hash = state.hashCode();
    }
}
