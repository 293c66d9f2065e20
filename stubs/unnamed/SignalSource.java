package unnamed;

/**
 * Stand-in for the ads SDK's signal generator source (the provided component is not used further here).
 */
public final class SignalSource {
    /** The ads stand-in gathers no signals, so they are always blocked. */
    public boolean isBlocked() {
        return true;
    }
}
