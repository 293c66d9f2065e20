package unnamed;

/**
 * Stand-in for Mavericks' MutableStateChecker: holds the StateSnapshot of the last state.
 */
public class MutationGuard {
    public Object target;

    public MutationGuard(ViewState initial) {
        this.target = new StateSnapshot(initial);
    }
}
