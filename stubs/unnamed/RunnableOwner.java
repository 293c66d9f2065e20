package unnamed;

/**
 * Stand-in for the owner of a DispatchRunnable in a Google SDK's remote-call client (not on the
 * class path): host holds the bound remote service, if any.
 */
public class RunnableOwner {
    public final Host host = new Host();

    /** The client's connection: service is the bound remote interface, or null. */
    public static class Host {
        public Object service;
    }
}
