package unnamed;

/**
 * Stand-in for androidx.datastore's Final state: the store has ended, with this cause.
 */
public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
