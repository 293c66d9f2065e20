package unnamed;

/**
 * Stand-in for the transport SDK's clock (not on the class path): the current time in
 * milliseconds.
 */
public interface WallClock {
    long getTime();
}
