package unnamed;

/**
 * Stand-in for an ads SDK listener interface (obfuscated name, not on the class path) that
 * ListenerSet implements: o1 hands a pg8 to the registered listeners.
 */
public interface tj8 {
    void o1(pg8 listener);
}
