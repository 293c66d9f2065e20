package unnamed;

/**
 * Stand-in for the options object (map options) handed to the remote service when it creates a view.
 */
public class RemoteOptions {
}
