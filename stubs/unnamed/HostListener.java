package unnamed;

/**
 * Stand-in for the listener told when a TaskHost is ready.
 */
public interface HostListener {
    void onHostReady(TaskHost host);
}
