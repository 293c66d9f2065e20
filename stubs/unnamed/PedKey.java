package unnamed;

/**
 * Stand-in for the web view navigation commands: back, forward, reload, stop.
 */
public enum PedKey {
    BACK,
    FORWARD,
    RELOAD,
    STOP
}
