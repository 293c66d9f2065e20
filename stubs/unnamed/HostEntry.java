package unnamed;

/**
 * Stand-in for one entry of a TaskHost: its current item and state, stopped with the host.
 */
public class HostEntry {
    public Object current;
    public Object currentState;
    public boolean stopped;

    public void stop(boolean clear) {
        stopped = true;
        if (clear) {
            current = null;
        }
    }
}
