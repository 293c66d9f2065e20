package unnamed;

/**
 * Stand-in for a wrapper whose delegate a merged handler reads.
 */
public class ListenerWrapper {
    public Object delegate;
}
