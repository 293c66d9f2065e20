package unnamed;

/**
 * Stand-in for the Play services client whose status and state a ResultCallback reports to an observer.
 */
public class ClientHost {
    public final StatusHolder statusHolder = new StatusHolder();
    public StateSnapshot state;

    /** Holds the client's last status. */
    public static class StatusHolder {
        public Object status;
    }
}
